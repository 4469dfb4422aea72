package ka;

/**
 * Stand-in: Kotlin's captured-variable box (kotlin.jvm.internal.Ref.ObjectRef) under the
 * decompiled code's renamed names; q is the boxed value.
 */
public final class s_2<T> {
    public T q;
}
