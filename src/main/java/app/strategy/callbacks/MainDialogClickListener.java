/*
 * Dialog button handler whose mode selects the action: 0 starts Google sign-in from MainActivity,
 * 1 plays a click sound and dismisses, and the default branch starts sign-in from
 * SettingsActivity.
 */
package app.strategy.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import com.game.strategy.MainActivity;
import com.game.strategy.SettingsActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Typed as Object because it holds either a MainActivity or a SettingsActivity; each branch
     * casts it back according to mode.
     */
    public final Object activity;
    /**
     * Mode 2 is set only by the SettingsActivity constructor; the MainActivity constructor takes
     * the mode as given.
     */
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                MainActivity activity = (MainActivity) this.activity;
                activity.playClickSound();
                ActivityResultLauncher<Intent> resultLauncher = activity.activityResultLauncher;
                // checkNotNull throws if the activity has no sign-in client yet, so the client
                // must be created before this dialog is shown.
                GoogleSignInClient client = activity.getGoogleSignInClient();
                Intrinsics.checkNotNull(client);
                // The result goes to the launcher's registered callback, not to this listener.
                resultLauncher.launch(client.getSignInIntent(), null);
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.activity;
                activity.playClickSound();
                dialog.dismiss();
                break;
            }
            // Reached for mode 2 and for any value other than 0 or 1.
            default: {
                SettingsActivity activity = (SettingsActivity) this.activity;
                GoogleSignInClient client = activity.signInClient;
                Intrinsics.checkNotNull(client);
                Intent signInIntent = client.getSignInIntent();
                ActivityResultLauncher<Intent> launcher = activity.signInLauncher;
                launcher.launch(signInIntent, null);
                break;
            }
        }
    }

    /**
     * Pass 0 or 1 here; any other mode reaches the default branch, whose cast to SettingsActivity
     * throws ClassCastException.
     */
    public MainDialogClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public MainDialogClickListener(SettingsActivity activity) {
        this.mode = 2;
        this.activity = activity;
    }
}
