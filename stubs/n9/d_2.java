package n9;

import java.util.Comparator;

/**
 * Stand-in for the support-chat SDK's message time order (the SDK is not served), under the code's obfuscated name.
 */
public final class d_2 {
    public static final Comparator<Long> q = Comparator.naturalOrder();

    private d_2() {
    }
}
