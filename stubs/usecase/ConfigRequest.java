package usecase;

/**
 * Stand-in for the support-chat SDK's config request (the SDK is not served): the widget config
 * for the key is fetched from the chat service's config address, which the system property
 * chat.config.url sets (the chat server stand-in sets it when it starts).
 */
public final class ConfigRequest {
    public static final String DEFAULT_CONFIG_URL = "https://chat.example/widget/";

    public final SdkConfigUseCase useCase;
    public final String configKey;

    public ConfigRequest(SdkConfigUseCase useCase, String configKey) {
        this.useCase = useCase;
        this.configKey = configKey;
    }

    public String url() {
        return System.getProperty("chat.config.url", DEFAULT_CONFIG_URL) + configKey + "/config";
    }
}
