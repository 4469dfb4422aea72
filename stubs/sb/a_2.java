package sb;

/**
 * Stand-in for the Kotlin reflection library's metadata message for an annotation
 * (ProtoBuf.Annotation, with its argument's value as b_2.c_2), internal there, under the names
 * chat/schema/ChatSchema uses; types only.
 */
public final class a_2 {
    public static final class b_2 {
        public static final class c_2 {
        }
    }
}
