package app.internal;

/**
 * Stand-in: Kotlin's lambda base class under a third name the decompiled code extends; it keeps the
 * arity, as kotlin.jvm.internal.Lambda does.
 */
public abstract class Lambda {
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }
}
