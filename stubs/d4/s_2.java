package d4;

import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for an event-transport library's log response decoder (not served), under the code's obfuscated name.
 */
public final class s_2 {
    private s_2() {
    }

    public static Object a(Reader reader) throws IOException {
        throw new UnsupportedOperationException();
    }
}
