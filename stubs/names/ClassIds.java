package names;

import descriptors.ClassDescriptor;

/** Stand-in for a type that the decompiled ChatBindingsKt names in methods that nothing calls (kotlin internals inlined into the binding adapters); the called members only, plain. */
public final class ClassIds {

    private ClassIds() {
    }

    public static String getFqName(ClassDescriptor descriptor) {
        return descriptor.getClass().getName();
    }
}
