package y9;

/**
 * Stand-in: Kotlin's Pair under the decompiled code's renamed names; q is the first value and r
 * the second.
 */
public final class j_2<A, B> {
    public final A q;
    public final B r;

    public j_2(A first, B second) {
        this.q = first;
        this.r = second;
    }

    @Override
    public String toString() {
        return "(" + q + ", " + r + ")";
    }
}
