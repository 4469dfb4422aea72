package agent;

/**
 * Stand-in for the support-chat SDK's operator status (the SDK is not served): online or offline.
 */
public abstract class AgentStatus {

    public static AgentStatus of(String state) {
        return "offline".equals(state) ? Offline.INSTANCE : Online.INSTANCE;
    }

    public static final class Online extends AgentStatus {
        public static final Online INSTANCE = new Online();

        private Online() {
        }
    }

    public static final class Offline extends AgentStatus {
        public static final Offline INSTANCE = new Offline();

        private Offline() {
        }
    }
}
