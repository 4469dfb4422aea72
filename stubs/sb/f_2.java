package sb;

/**
 * Stand-in for the Kotlin reflection library's metadata message for an enum entry (ProtoBuf.EnumEntry), internal there,
 * under the name chat/schema/ChatSchema uses; a type only.
 */
public final class f_2 {
}
