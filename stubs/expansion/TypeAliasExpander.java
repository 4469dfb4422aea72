package expansion;

import descriptors.TypeAlias;

import types.KotlinType;

/** Stand-in for a type that the decompiled ChatBindingsKt names in methods that nothing calls (kotlin internals inlined into the binding adapters); the called members only, plain. */
public final class TypeAliasExpander {

    private TypeAliasExpander() {
    }

    public static KotlinType expand(TypeAlias alias) {
        return alias.getExpandedType();
    }
}
