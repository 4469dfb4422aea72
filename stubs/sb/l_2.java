package sb;

/**
 * Stand-in for the Kotlin reflection library's metadata message for a package (ProtoBuf.Package), internal there,
 * under the name chat/schema/ChatSchema uses; a type only.
 */
public final class l_2 {
}
