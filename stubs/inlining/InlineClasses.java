package inlining;

import descriptors.Declaration;

/** Stand-in for a type that the decompiled ChatBindingsKt names in methods that nothing calls (kotlin internals inlined into the binding adapters); the called members only, plain. */
public final class InlineClasses {

    private InlineClasses() {
    }

    public static boolean isInline(Declaration declaration) {
        return false;
    }
}
