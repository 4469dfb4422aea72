package websocket;

/** Stand-in for the websocket client library's registry of supported extensions; none here. */
public final class ExtensionRegistry {
}
