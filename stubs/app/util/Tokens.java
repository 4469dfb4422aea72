package app.util;

/**
 * Stand-in for the websocket client library's HTTP token check (not served), under the name
 * app/socket/SocketHandlerHolder uses: a non-empty run of the token characters of RFC 7230.
 */
public final class Tokens {
    private static final String SEPARATORS = "()<>@,;:\\\"/[]?={} \t";

    private Tokens() {
    }

    public static boolean isToken(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c <= 0x20 || c >= 0x7f || SEPARATORS.indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }
}
