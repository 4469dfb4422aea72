package usecase;

/**
 * Stand-in for the support-chat SDK's config request (the SDK is not served): the key to load.
 */
public final class ConfigRequest {
    public final SdkConfigUseCase useCase;
    public final String configKey;

    public ConfigRequest(SdkConfigUseCase useCase, String configKey) {
        this.useCase = useCase;
        this.configKey = configKey;
    }
}
