package logging;

import java.util.logging.Logger;

/** Stand-in for a type that the decompiled ChatBindingsKt names in methods that nothing calls (kotlin internals inlined into the binding adapters); the called members only, plain. */
public final class Logs {
    public static final Config config = new Config();
    public static final Logger logger = Logger.getLogger("chat");

    private Logs() {
    }

    public static final class Config {
    }
}
