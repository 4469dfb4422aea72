package config;

import core.SdkContext;

/**
 * Stand-in for the support-chat SDK's chat session settings (the SDK is not served): the context.
 */
public final class SessionConfig {
    public final SdkContext sdkContext;

    public SessionConfig(SdkContext sdkContext) {
        this.sdkContext = sdkContext;
    }
}
