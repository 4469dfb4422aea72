package connection;

/**
 * Stand-in for the support-chat SDK's connection manager (the SDK is not served); a type only.
 */
public interface ConnectionManager {
}
