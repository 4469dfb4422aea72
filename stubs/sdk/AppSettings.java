package sdk;

import com.fensanix.sdk.lifecycle.JivoLifecycleObserver;

import core.SdkContext;

import di.AppComponent;

import prefs.PreferenceStorage;

import toolbar.AppBarConfig;

/**
 * Stand-in for the support-chat SDK's settings singleton (the SDK is not served): what the app's
 * start-up hands it.
 */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();

    public static AppComponent component;
    public static SdkContext sdkContext;
    public static PreferenceStorage storage;
    public static JivoLifecycleObserver lifecycleObserver;
    public static AppBarConfig toolbarConfig;

    private AppSettings() {
    }

    public AppComponent getComponent() {
        if (component == null) {
            throw new IllegalStateException("The chat SDK is not initialised");
        }
        return component;
    }
}
