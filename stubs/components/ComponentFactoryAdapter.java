package components;

/**
 * Stand-in for a component-registry library's factory of an already made value (not served).
 */
public final class ComponentFactoryAdapter implements ComponentFactory {
    public final Object value;
    public final int kind;

    public ComponentFactoryAdapter(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
