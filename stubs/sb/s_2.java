package sb;

/**
 * Stand-in for the Kotlin reflection library's metadata message for a type parameter (ProtoBuf.TypeParameter), internal there,
 * under the name chat/schema/ChatSchema uses; a type only.
 */
public final class s_2 {
}
