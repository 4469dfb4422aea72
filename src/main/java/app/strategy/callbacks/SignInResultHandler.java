/*
 * Handles both outcomes of Google account actions on the settings screen. onActivityResult
 * receives the sign-in result, stores the account and saves its name and email. onComplete
 * receives the sign-out task and, on success, starts access revocation, clears the account and
 * preferences, and schedules a follow-up runnable. Failures are reported to the user as toasts.
 */
package app.strategy.callbacks;

import android.os.Handler;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.binding.adapters.AppUtilsKt;

import com.google.android.gms.common.api.ApiException;

import kotlin.jvm.internal.Intrinsics;

import com.game.strategy.SettingsActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import timber.log.Timber;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SignInResultHandler implements ActivityResultCallback, OnCompleteListener {
    public final SettingsActivity settingsActivity;

    /**
     * Registered as an activity-result callback, so resultObj is always an ActivityResult and the
     * cast holds.
     */
    @Override
    public final void onActivityResult(Object resultObj) {
        SettingsActivity settings = settingsActivity;
        ActivityResult result = (ActivityResult) resultObj;

        Timber.d(String.valueOf(result.getResultCode()));

        // -1 is Activity.RESULT_OK; any other code, such as a cancel, is only logged.
        if (result.getResultCode() == -1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
            try {
                // An unsuccessful task skips the account read and shows a toast.
                if (task.isSuccessful()) {
                    // An ApiException thrown here is caught below and reported as a toast.
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    settings.googleAccount = account;
                    String name = account == null ? null : account.getDisplayName();
                    // Throws if the account has no display name, and that exception is not caught
                    // here.
                    Intrinsics.checkNotNull(name);
                    GoogleSignInAccount signedIn = settings.googleAccount;
                    String gmail = signedIn != null ? signedIn.getEmail() : null;
                    Intrinsics.checkNotNull(gmail);
                    // The true flag marks this as a sign-in update, unlike the manual name save in
                    // SettingsClickListener, which passes false.
                    settings.updateUser(name, gmail, true);
                } else {
                    String message = "Sign In: isNotSuccessful";

                    AppUtilsKt.showToast(settings, message);
                }
            } catch (ApiException e) {
                // Appends the task's exception to the message shown in the toast.
                String message = "Sign In: signInResult:failed code=%s\"," + task.getException();

                AppUtilsKt.showToast(settings, message);
            }
        }
    }

    @Override
    public final void onComplete(Task f) {
        SettingsActivity settings = this.settingsActivity;
        // Receives the result of the sign-out started from SettingsClickListener.
        boolean success = f.isSuccessful();
        if (success) {
            GoogleSignInClient client = settings.signInClient;
            Intrinsics.checkNotNull(client);
            // Revocation is started but not awaited; its result goes to REVOKE_ACCESS_LISTENER
            // and is ignored. Preferences are cleared at once.
            client.revokeAccess().addOnCompleteListener(settings, CallbackAdapter.REVOKE_ACCESS_LISTENER);
            // Clearing the account makes the next account-button click go down the sign-in path
            // again.
            settings.googleAccount = null;
            settings.clearPreferences();
            Handler mainHandler = new Handler(settings.getMainLooper());
            // Runs SettingsDialogRunnable mode 1 on the main thread 1.5 seconds after sign-out.
            mainHandler.postDelayed(new SettingsDialogRunnable(settings, 1), 1500L);
        } else if (!success) {
            // Shown when sign-out fails; no local state is changed.
            AppUtilsKt.showToast(settings, "\u041e\u0448\u0438\u0431\u043a\u0430!");
        }
    }

    /**
     * The mode argument is not stored, so the same handler serves both callbacks.
     */
    public SignInResultHandler(SettingsActivity settingsActivity, int mode) {
        this.settingsActivity = settingsActivity;
    }
}
