package types;

import descriptors.Declaration;

/** Stand-in for a type that the decompiled ChatBindingsKt names in methods that nothing calls (kotlin internals inlined into the binding adapters); the called members only, plain. */
public abstract class KotlinType {
    public abstract Constructor getConstructor();

    public interface Constructor {
        Declaration getDeclarationDescriptor();
    }
}
