package proto;

/**
 * Stand-in for the protocol-buffer extension registry of the Kotlin reflection library's
 * deserialization setup (internal), under the name app/socket/SocketHandlerHolder and
 * chat/schema/ChatSchema use; a type only.
 */
public class ProtoExtensionRegistry {
}
