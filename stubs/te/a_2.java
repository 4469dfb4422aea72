package te;

import timber.log.Timber;

/**
 * Stand-in for the obfuscated name of Timber: {@code a_2.b} is its root tree, {@code a(message)}
 * logs at debug level through timber.log.Timber.
 */
public final class a_2 {
    public static final b_2 b = new b_2();

    private a_2() {
    }

    public static final class b_2 {
        public void a(String message, Object... args) {
            Timber.d(message, args);
        }
    }
}
