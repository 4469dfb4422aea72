package ka;

/**
 * Stand-in: Kotlin's lambda base class under the decompiled code's renamed name; it keeps the
 * arity, as kotlin.jvm.internal.Lambda does.
 */
public abstract class i_2 {
    public final int arity;

    public i_2(int arity) {
        this.arity = arity;
    }
}
