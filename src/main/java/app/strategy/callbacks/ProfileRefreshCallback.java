/*
 * Gem-dialog chest callback that, on success, has the activity redraw its profile view; it takes
 * no action on failure.
 */
package app.strategy.callbacks;

import com.game.strategy.MainActivity;

import app.game.GemDialog;

public final class ProfileRefreshCallback implements GemDialog.ChestCallback {

    public final MainActivity activity;
    public ProfileRefreshCallback(MainActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess() {
        MainActivity activity = this.activity;
        activity.refreshProfileView();
    }
}
