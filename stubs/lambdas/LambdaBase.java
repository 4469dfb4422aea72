package lambdas;

/**
 * Stand-in: Kotlin's lambda base class under a second name the decompiled code extends; it keeps the
 * arity, as kotlin.jvm.internal.Lambda does.
 */
public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
