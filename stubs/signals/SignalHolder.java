package signals;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' internal signal generator (not served); its event goes to the
 * log.
 */
public class SignalHolder {

    public static void logEvent(SignalHolder holder, String event, String key, String value) {
        Log.i("Ads", event + " " + key + "=" + value);
    }
}
