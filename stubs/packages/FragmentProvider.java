package packages;

/**
 * Stand-in for the package fragment provider of the Kotlin reflection library's deserialization
 * setup (internal), under the name app/socket/SocketHandlerHolder uses; a type only.
 */
public interface FragmentProvider {
}
