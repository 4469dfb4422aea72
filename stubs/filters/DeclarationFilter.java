package filters;

/**
 * Stand-in for the Kotlin reflection library's platform declaration filter (internal), under the
 * name app/socket/SocketHandlerHolder uses; Default filters nothing out.
 */
public interface DeclarationFilter {

    final class Default implements DeclarationFilter {
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }
}
