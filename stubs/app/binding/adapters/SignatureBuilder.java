package app.binding.adapters;

/** Stand-in for a type that the decompiled ChatBindingsKt names in methods that nothing calls (kotlin internals inlined into the binding adapters); the called members only, plain. */
public final class SignatureBuilder {

    private SignatureBuilder() {
    }

    public static StringBuilder start(char first) {
        return new StringBuilder().append(first);
    }
}
