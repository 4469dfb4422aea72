package tracking;

/**
 * Stand-in for the lookup tracker of the Kotlin reflection library's deserialization setup
 * (internal), under the name app/socket/SocketHandlerHolder uses; a type only.
 */
public interface LookupTracker {
}
