package websocket;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a negotiated websocket extension (the client library is not served): name and parameters. */
public class Extension {
    public final String name;
    public final Map<String, String> parameters = new LinkedHashMap<>();

    public Extension(String name) {
        this.name = name;
    }
}
