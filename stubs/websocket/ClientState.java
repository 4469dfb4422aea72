package websocket;

import java.util.List;

/**
 * Stand-in for the websocket client's handshake state (the library is not served): the registry
 * it checks against and the extensions agreed.
 */
public final class ClientState {
    public final ExtensionRegistry registry;
    public List<Extension> extensions;

    public ClientState(ExtensionRegistry registry) {
        this.registry = registry;
    }
}
