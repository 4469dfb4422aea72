package components;

/**
 * Stand-in for a component-registry library's Dependency (not served): the type needed, how it is
 * needed and how it is injected.
 */
public final class Dependency {
    public final Class<?> type;
    public final int kind;
    public final int injection;

    public Dependency(Class<?> type, int kind, int injection) {
        this.type = type;
        this.kind = kind;
        this.injection = injection;
    }
}
