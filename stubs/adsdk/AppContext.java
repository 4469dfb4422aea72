package adsdk;

import ads.SignalConfig;

/** Stand-in for Google Mobile Ads' internal global context (not served): its signal settings. */
public final class AppContext {
    public static final AppContext instance = new AppContext();

    public SignalConfig signalConfig;

    private AppContext() {
    }
}
