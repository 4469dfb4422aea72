package lazyannotations;

import annotations.Annotations;

import owners.AnnotationsOwner;

/** Stand-in for a type that the decompiled ChatBindingsKt names in methods that nothing calls (kotlin internals inlined into the binding adapters); the called members only, plain. */
public final class LazyAnnotations extends Annotations {
    public final LazyAnnotationsContext context;
    public final AnnotationsOwner owner;
    public final boolean skipJavaNullability;

    public LazyAnnotations(LazyAnnotationsContext context, AnnotationsOwner owner, boolean skipJavaNullability) {
        this.context = context;
        this.owner = owner;
        this.skipJavaNullability = skipJavaNullability;
    }
}
