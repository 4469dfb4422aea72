package g;

import java.util.List;

/**
 * Stand-in for an event-transport library's (and the support-chat SDK's) logging and list helpers (not served), under the code's obfuscated name.
 */
public final class m_2 {
    private m_2() {
    }

    public static void c(String tag, String message, Object arg) {
    }

    public static void e(String tag, String message, Throwable error) {
    }

    public static void j(String tag, String message) {
    }

    public static List k(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
