package descriptors;

/**
 * Stand-in for a component of the Kotlin reflection library's deserialization setup (internal),
 * under the name app/socket2/SocketHandlerHolder uses; a type only.
 */
public interface MapUtils {
}
