package c4;

import java.net.URL;

/**
 * Stand-in for an event-transport library's CCT transport backend (not served), under the code's obfuscated name.
 */
public class b_2 {
    public int g_3;
    public y7.a_2 a;

    /** A request: the URL, the payload to encode and the API key. */
    public static final class a_2 {
        public URL a;
        public Object b;
        public String c;
    }

    /** A response: the status, the redirect and the wait the server asks for. */
    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int code, URL redirect, long waitMillis) {
            this.a = code;
            this.b = redirect;
            this.c = waitMillis;
        }
    }
}
