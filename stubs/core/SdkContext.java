package core;

import android.content.Context;

/**
 * Stand-in for the support-chat SDK's context holder (the SDK is not served).
 */
public final class SdkContext {
    public final Context appContext;

    public SdkContext(Context appContext) {
        this.appContext = appContext;
    }
}
