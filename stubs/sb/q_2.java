package sb;

/**
 * Stand-in for the Kotlin reflection library's metadata message for a type (ProtoBuf.Type), internal there,
 * under the name chat/schema/ChatSchema uses; a type only.
 */
public final class q_2 {
}
