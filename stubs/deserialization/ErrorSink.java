package deserialization;

/**
 * Stand-in for the error reporter of the Kotlin reflection library's deserialization setup
 * (internal), under the name app/socket/SocketHandlerHolder uses; a type only.
 */
public interface ErrorSink {
}
