package types;

/** Stand-in for a type that the decompiled ChatBindingsKt names in methods that nothing calls (kotlin internals inlined into the binding adapters); the called members only, plain. */
public final class WrapperWithOrigin extends TypeWrapper {
    public final MapUtils delegate;
    public final KotlinType origin;

    public WrapperWithOrigin(MapUtils delegate, KotlinType origin) {
        this.delegate = delegate;
        this.origin = origin;
    }
}
