package config;

import sdk.AppSettings;

import toolbar.AppBarConfig;

/**
 * Stand-in for the support-chat SDK's chat screen settings (the SDK is not served): the toolbar
 * settings that the app's start-up gave.
 */
public final class ChatConfigHolder {
    public static final AppBarConfig config = AppSettings.toolbarConfig;

    private ChatConfigHolder() {
    }
}
