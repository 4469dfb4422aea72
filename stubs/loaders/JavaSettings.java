package loaders;

/**
 * Stand-in for the Kotlin reflection library's Java class-loading settings (internal), under the
 * name app/socket/SocketHandlerHolder uses; INSTANCE is the default.
 */
public final class JavaSettings {
    public static final JavaSettings INSTANCE = new JavaSettings();

    private JavaSettings() {
    }
}
