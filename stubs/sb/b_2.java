package sb;

/**
 * Stand-in for the Kotlin reflection library's metadata message for a class (ProtoBuf.Class), internal there,
 * under the name chat/schema/ChatSchema uses; a type only.
 */
public final class b_2 {
}
