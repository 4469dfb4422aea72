/*
 * Callback that clears the rate_dialog_active preference when it is executed.
 */
package app.strategy.callbacks;

import android.content.SharedPreferences;

import app.bot.ActionCallback;

import com.game.strategy.MainActivity;

public final class RateDialogDismisser implements ActionCallback {
    public final MainActivity activity;

    @Override
    public final void execute() {
        SharedPreferences prefs = (SharedPreferences)this.activity.getPreferenceUtil().preferences;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("rate_dialog_active", false);
        // apply writes asynchronously, so a read right after this may still race with the disk
        // write, though the in-memory value updates at once.
        editor.apply();
    }

    public RateDialogDismisser(MainActivity activity) {
        this.activity = activity;
    }
}
