package types;

/**
 * Stand-in for the type checker of the Kotlin reflection library's deserialization setup
 * (internal), under the name app/socket/SocketHandlerHolder uses; a type only.
 */
public interface TypeChecker {
}
