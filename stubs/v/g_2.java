package v;

/**
 * Stand-in for the websocket client library's error enum (not served) as R8 unboxed it to ints:
 * values() gives one int per constant. app/socket/ConnectionHolder sizes its switch map by it and
 * maps the ordinal 43.
 */
public final class g_2 {
    private static final int COUNT = 44;

    private g_2() {
    }

    public static int[] com$neovisionaries$ws$client$WebSocketError$s$values() {
        int[] values = new int[COUNT];
        for (int i = 0; i < COUNT; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
