package signals;

/** Stand-in for the support-chat SDK's state-machine signal (the SDK is not served). */
public interface Signal {

    final class Default implements Signal {
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }
}
