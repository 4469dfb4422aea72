package y9;

/**
 * Stand-in: Kotlin's Unit under the decompiled code's renamed name; a is its one value.
 */
public final class q_2 {
    public static final q_2 a = new q_2();

    private q_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
