package module;

import android.content.Context;

/**
 * Stand-in for the support-chat SDK's settings module (the SDK is not served): the app context
 * and the chat widget id; the id is the default config key.
 */
public final class ConfigProvider {
    public final Context context;
    public final String configKey;

    public ConfigProvider(Context context, String configKey) {
        this.context = context;
        this.configKey = configKey;
    }
}
