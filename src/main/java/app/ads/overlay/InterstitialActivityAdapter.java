/*
 * An ActivityAdapter subtype that only forwards its Activity.
 */
package app.ads.overlay;

import android.app.Activity;

public final class InterstitialActivityAdapter extends ActivityAdapter {

    public InterstitialActivityAdapter(Activity activity) {
        super(activity);
    }
}
