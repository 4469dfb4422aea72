package sb;

/**
 * Stand-in for the Kotlin reflection library's metadata message for a property (ProtoBuf.Property), internal there,
 * under the name chat/schema/ChatSchema uses; a type only.
 */
public final class n_2 {
}
