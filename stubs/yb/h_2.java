package yb;

/**
 * Stand-in for the Kotlin reflection library's protobuf message base (GeneratedMessageLite, with
 * its generated extension as f_2), internal there, under the names chat/schema/ChatSchema uses;
 * types only (its extension registry is proto.ProtoExtensionRegistry).
 */
public final class h_2 {
    public static final class f_2<K, V> {
    }
}
