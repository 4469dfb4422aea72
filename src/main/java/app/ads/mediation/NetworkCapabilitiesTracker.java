/*
 * Registers a DefaultNetworkCallback holding this tracker with the ConnectivityManager to follow
 * the default network; capabilities is left null if there is no manager, the platform is older, or
 * registration throws.
 */
package app.ads.mediation;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

public final class NetworkCapabilitiesTracker {

  public NetworkCapabilities capabilities;

  public NetworkCapabilitiesTracker(ConnectivityManager connectivityManager) {
    // registerDefaultNetworkCallback exists only from API 24, so older platforms skip
    // registration.
    if (connectivityManager == null || Build.VERSION.SDK_INT < 24) {
      return;
    }

    try {
      connectivityManager.registerDefaultNetworkCallback(new DefaultNetworkCallback(this));
    } catch (RuntimeException e) {
      // Registration failed; leave the capabilities unset.
      synchronized (NetworkCapabilitiesTracker.class) {
        capabilities = null;
      }
    }
  }
}
