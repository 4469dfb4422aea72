package websocket;

/** Stand-in for a per-message websocket extension (the client library is not served). */
public class PerMessageExtension extends Extension {

    public PerMessageExtension(String name) {
        super(name);
    }
}
