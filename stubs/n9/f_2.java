package n9;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the support-chat SDK's chat view model (the SDK is not served), under the code's obfuscated name.
 */
public class f_2 {

    public void d(String clientId, List group, List items) {
    }

    /** The state the message list is built from. */
    public static final class c_2 {
        public String a;
        public boolean b_4;
        public Items<fe.b_2> c;
        public Items<fe.a_2> d;
        public List<ad.b_2.c_2> e;
        public Agents f;

        public int a() {
            return 0;
        }
    }

    public static final class Items<T> {
        public List<T> a;
    }

    public static final class Agents {
        public Map<String, k2.a_2> a;
    }
}
