package access;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the support-chat SDK's access view-model base (the SDK is not served): config
 * names the source of the access state.
 */
public abstract class AccessBinderBase {
    public final Config config = new Config();

    public static final class Config {
        public Function0<LiveData<?>> accessProvider;
    }
}
