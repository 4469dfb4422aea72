package deserialization;

/**
 * Stand-in for the contract reader of the Kotlin reflection library's deserialization setup
 * (internal), under the name app/socket/SocketHandlerHolder uses; a type only.
 */
public interface ContractReader {
}
