package app.ads.mediation;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Stand-in for Google Mobile Ads' internal default-network callback (not served): it keeps the
 * tracker's capabilities current.
 */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    private final NetworkCapabilitiesTracker tracker;

    public DefaultNetworkCallback(NetworkCapabilitiesTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        synchronized (NetworkCapabilitiesTracker.class) {
            tracker.capabilities = capabilities;
        }
    }

    @Override
    public void onLost(Network network) {
        synchronized (NetworkCapabilitiesTracker.class) {
            tracker.capabilities = null;
        }
    }
}
