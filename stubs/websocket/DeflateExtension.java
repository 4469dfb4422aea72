package websocket;

/** Stand-in for the permessage-deflate websocket extension (the client library is not served). */
public class DeflateExtension extends PerMessageExtension {

    public DeflateExtension(String name) {
        super(name);
    }
}
