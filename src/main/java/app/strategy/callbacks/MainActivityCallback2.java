package app.strategy.callbacks;

import com.game.strategy.MainActivity;

import app.game.GemDialog;

/**
 * Refreshes MainActivity's profile view once the GemDialog chest callback reports success.
 */
public final class MainActivityCallback2 implements GemDialog.ChestCallback {

    public final MainActivity activity;
    public MainActivityCallback2(MainActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess() {
        MainActivity activity = this.activity;
        activity.refreshProfileView();
    }
}
