package components;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a component-registry library's Component (an app-services SDK's, not served): a
 * declared type with its dependencies and the factory that makes it.
 */
public final class Component<T> {
    public final Class<T> type;
    public final List<Dependency> dependencies;
    public final int kind;
    public final ComponentFactory factory;

    private Component(Builder<T> builder) {
        this.type = builder.componentType;
        this.dependencies = builder.dependencies;
        this.kind = builder.type;
        this.factory = builder.factory;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<T>(type);
    }

    public static final class Builder<T> {
        private final Class<T> componentType;
        private final List<Dependency> dependencies = new ArrayList<>();
        public int type;
        public ComponentFactory factory;

        Builder(Class<T> componentType) {
            this.componentType = componentType;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<T>(this);
        }
    }
}
