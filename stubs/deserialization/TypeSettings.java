package deserialization;

/**
 * Stand-in for the Kotlin reflection library's type-attribute settings (internal), under the name
 * app/socket/SocketHandlerHolder uses; Default is the one it passes.
 */
public interface TypeSettings {

    final class Default implements TypeSettings {
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }
}
