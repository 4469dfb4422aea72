package sb;

/**
 * Stand-in for the Kotlin reflection library's metadata message for a function (ProtoBuf.Function), internal there,
 * under the name chat/schema/ChatSchema uses; a type only.
 */
public final class i_2 {
}
