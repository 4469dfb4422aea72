package j4;

/**
 * Stand-in for an event-transport library's SQLite event store (not served), under the code's
 * obfuscated name: {@code u} is its default payload encoding, {@code b_2} its row function.
 */
public final class o_2 {
    public static final b4.b_2 u = new b4.b_2("proto");

    private o_2() {
    }

    public interface b_2 {
        Object a(Object value);
    }

    /** A producer of a value inside the store. */
    public interface d_2 {
        Object f();
    }

    /** A stored metadata pair. */
    public static final class c_2 {
        public final String a;
        public final String b;

        public c_2(String key, String value, Object unused) {
            this.a = key;
            this.b = value;
        }
    }
}
