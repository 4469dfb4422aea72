/*
 * An ActivityAdapter subtype that only forwards its Activity.
 */
package app.ads.overlay;

import android.app.Activity;

public final class RewardedActivityAdapter extends ActivityAdapter {

    public RewardedActivityAdapter(Activity activity) {
        super(activity);
    }
}
