package delegates;

/** Stand-in for a list adapter library's item delegate (not served); compile-only: its view type. */
public abstract class Delegate<T> {
    public final int key;

    protected Delegate(int key) {
        this.key = key;
    }
}
