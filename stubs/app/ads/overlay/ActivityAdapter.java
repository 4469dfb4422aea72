package app.ads.overlay;

import android.app.Activity;

/**
 * Stand-in for Google Mobile Ads' internal ad-overlay activity adapter (not served), with what
 * its subclasses and BackgroundTask use: the activity and the overlay's image settings.
 */
public class ActivityAdapter {
    public final Activity activity;
    public final State state = new State();

    public ActivityAdapter(Activity activity) {
        this.activity = activity;
    }

    public static final class State {
        public final Config config = new Config();
    }

    public static final class Config {
        public String imageKey;
        public int width;
        public int height;
    }
}
