package refs;

/**
 * Stand-in for Kotlin's captured-variable box (kotlin.jvm.internal.Ref.ObjectRef) under the name
 * the decompiled code uses; value is the boxed value.
 */
public final class MutableRef<T> {
    public T value;
}
