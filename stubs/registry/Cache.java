package registry;

import java.util.Set;

/**
 * Stand-in for the component runtime's lazy set (package-private in firebase-components): the
 * providers, or their values once pending is set.
 */
public final class Cache {
    public Set<Object> pending;
    public final Set<Object> entries;

    public Cache(Set<Object> entries) {
        this.entries = entries;
    }
}
