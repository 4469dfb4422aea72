package z9;

import java.util.List;

/**
 * Stand-in for the support-chat SDK's list helpers (the SDK is not served), under the code's obfuscated name.
 */
public final class o_2 {
    private o_2() {
    }

    public static Object T(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
