package sb;

/**
 * Stand-in for the Kotlin reflection library's metadata message for a value parameter (ProtoBuf.ValueParameter), internal there,
 * under the name chat/schema/ChatSchema uses; a type only.
 */
public final class u_2 {
}
