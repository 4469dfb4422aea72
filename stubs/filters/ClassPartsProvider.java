package filters;

/**
 * Stand-in for the Kotlin reflection library's provider of extra class members (internal), under
 * the name app/socket/SocketHandlerHolder uses; None provides nothing.
 */
public interface ClassPartsProvider {

    final class None implements ClassPartsProvider {
        public static final None INSTANCE = new None();

        private None() {
        }
    }
}
