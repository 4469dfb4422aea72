/*
 * Receives full-screen events for GemDialog's rewarded ad and logs each through Timber. Only
 * dismissal changes state, clearing the dialog's ad reference so a fresh ad is needed for the next
 * chest.
 */
package app.game;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;

public final class RewardedAdCallback extends FullScreenContentCallback {

    public final GemDialog owner;

    public RewardedAdCallback(final GemDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        final String text0 = "#RewardedAd onAdDismissedFullScreenContent Ad was dismissed.";
        final Object[] ob0 = {};
        Timber.d(text0, ob0);
        // Clearing the reference makes the shown ad unusable again from the dialog; a new one must
        // be loaded.
        this.owner.rewardedAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // A failure to show leaves rewardedAd in place, so only the log records it.
        String text0 = "#RewardedAd onAdFailedToShowFullScreenContent Ad failed to show.";
        Object[] ob0 = {};
        Timber.d(text0, ob0);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        String text0 = "#RewardedAd onAdShowedFullScreenContent Ad was shown.";
        Object[] ob0 = {};
        Timber.d(text0, ob0);
    }
}
