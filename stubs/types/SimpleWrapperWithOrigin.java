package types;

/** Stand-in for a type that the decompiled ChatBindingsKt names in methods that nothing calls (kotlin internals inlined into the binding adapters); the called members only, plain. */
public final class SimpleWrapperWithOrigin extends TypeWrapper {
    public final SimpleWrapper delegate;
    public final KotlinType origin;

    public SimpleWrapperWithOrigin(SimpleWrapper delegate, KotlinType origin) {
        this.delegate = delegate;
        this.origin = origin;
    }
}
