package inject;

/**
 * Stand-in for Hilt's GeneratedComponentManager: the application, an activity or a service that
 * holds a component.
 */
public interface ComponentOwner extends e9.b_2 {
    Object getComponent();

    @Override
    default Object e() {
        return getComponent();
    }
}
