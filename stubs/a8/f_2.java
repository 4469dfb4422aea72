package a8;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Stand-in for an event-transport library's JSON object encoder context (not served), under the code's obfuscated name.
 */
public class f_2 {
    public final Writer b;

    public f_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.b = writer;
    }

    public f_2 f(Object value, boolean inline) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void h() throws IOException {
        throw new UnsupportedOperationException();
    }
}
