package builtins;

/**
 * Stand-in for the built-in types of the Kotlin reflection library's deserialization setup
 * (internal), under the name app/socket/SocketHandlerHolder uses; a type only.
 */
public class BuiltIns {
}
