package loaders;

/**
 * Stand-in for the annotation loader of the Kotlin reflection library's deserialization setup
 * (internal), under the name app/socket/SocketHandlerHolder uses; a type only.
 */
public interface AnnotationLoader {
}
