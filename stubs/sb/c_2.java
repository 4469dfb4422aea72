package sb;

/**
 * Stand-in for the Kotlin reflection library's metadata message for a constructor (ProtoBuf.Constructor), internal there,
 * under the name chat/schema/ChatSchema uses; a type only.
 */
public final class c_2 {
}
