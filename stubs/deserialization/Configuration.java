package deserialization;

/**
 * Stand-in for the configuration of the Kotlin reflection library's deserialization setup
 * (internal), under the name app/socket/SocketHandlerHolder uses; a type only.
 */
public interface Configuration {
}
