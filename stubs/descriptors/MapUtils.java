package descriptors;

/**
 * Stand-in for a component of the Kotlin reflection library's deserialization setup (internal),
 * under the name app/socket/SocketHandlerHolder uses; a type only.
 */
public interface MapUtils {
}
