package sync;

import kotlin.jvm.functions.Function1;

/**
 * Takes entry, and return value in it
 */
public class EntryValueMapper implements Function1 {
    @Override
    public Object invoke(Object o) {
        // Input must be a LockingCacheFactory.Entry. The computation runs again on every call.
        LockingCacheFactory.Entry entry = (LockingCacheFactory.Entry) o;
        return entry.computation.compute();
    }
}
