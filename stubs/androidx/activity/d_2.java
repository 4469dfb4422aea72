package androidx.activity;

/**
 * R8's outlined string building under the obfuscated name app/socket/SocketHandlerHolder calls:
 * appends both parts to the builder and returns its text.
 */
public final class d_2 {

    private d_2() {
    }

    public static String a(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
