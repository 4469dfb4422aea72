package fallback;

import delegates.Delegate;

/** Stand-in for a list adapter library's fallback item delegate (not served); compile-only. */
public final class FallbackDelegate<T> extends Delegate<T> {

    public FallbackDelegate() {
        super(0);
    }
}
