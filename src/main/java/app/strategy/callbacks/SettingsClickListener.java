/*
 * Click handler for the settings screen, where one class serves many buttons and the action code
 * chosen at construction decides what a click does. Each branch reads the activity's view binding
 * and preference store. A binding or userData field that is still null throws an
 * uninitialised-property exception instead of being skipped. Language changes update the icon,
 * save the choice and apply a new locale. Music and sound clicks flip the stored flag and its
 * icon, and music also starts or pauses playback. Other codes open dialogs, save the user name,
 * sign in or out, or close the screen.
 */
package app.strategy.callbacks;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.binding.adapters.AppUtilsKt;

import app.strategy.binding.SettingsBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import com.game.strategy.R;
import com.game.strategy.SettingsActivity;
import com.game.strategy.data.UserData;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import timber.log.Timber;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import kotlin.text.StringsKt;

import java.util.Locale;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 6 select a branch; any other value dismisses the language dialog.
     */
    public final int action;
    public final SettingsActivity settingsActivity;

    @Override
    public final void onClick(View view) {
        int actionValue = this.action;
        switch (actionValue) {
            // Language pick: the clicked view's tag holds the language code used for the icon, the
            // stored preference and the locale.
            case 0: {
                SettingsActivity activity = this.settingsActivity;
                Timber.d("tag_lang - " + view.getTag());
                activity.getLangDialog().dismiss();
                SettingsBaseBinding binding = activity.binding;
                // A null binding throws instead of skipping, so this listener must not fire before
                // the activity sets binding.
                if (binding != null) {
                    ImageView imageView = binding.languageIcon;

                    String tag = view.getTag().toString();
                    int resId;
                    // Maps the code to a flag drawable, for example a tag of "fr" selects
                    // bg_language_fr. Any code not listed, including an unexpected one, falls back
                    // to bg_language_zh.
                    switch (tag) {
                        case "ar":
                            resId = R.drawable.bg_language_ar;
                            break;
                        case "da":
                            resId = R.drawable.bg_language_da;
                            break;
                        case "de":
                            resId = R.drawable.bg_language_de;
                            break;
                        case "en":
                            resId = R.drawable.bg_language_en;
                            break;
                        case "es":
                            resId = R.drawable.bg_language_es;
                            break;
                        case "fr":
                            resId = R.drawable.bg_language_fr;
                            break;
                        case "it":
                            resId = R.drawable.bg_language_it;
                            break;
                        case "ja":
                            resId = R.drawable.bg_language_ja;
                            break;
                        case "ko":
                            resId = R.drawable.bg_language_ko;
                            break;
                        case "pt":
                            resId = R.drawable.bg_language_pt;
                            break;
                        case "ru":
                            resId = R.drawable.bg_language_ru;
                            break;
                        case "sv":
                            resId = R.drawable.bg_language_sv;
                            break;
                        case "tr":
                            resId = R.drawable.bg_language_tr;
                            break;
                        case "vi":
                            resId = R.drawable.bg_language_vi;
                            break;
                        default:
                            resId = R.drawable.bg_language_zh;
                            break;
                    }
                    imageView.setImageResource(resId);

                    // The raw tag is saved under app_language, so the stored value matches the
                    // icon choice above.
                    String langTag = view.getTag().toString();
                    Intrinsics.checkNotNullParameter(langTag, "language");
                    SharedPreferences prefs = (SharedPreferences)((SettingsActivity)activity).getPreferenceUtil().preferences;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("app_language", langTag);
                    editor.apply();

                    // A Locale is built from the same tag, so "fr" yields the French locale.
                    Locale localeObj = new Locale(view.getTag().toString());
                    Resources res = activity.getResources();
                    Intrinsics.checkNotNullExpressionValue(res, "resources");
                    DisplayMetrics displayMetrics = res.getDisplayMetrics();
                    Intrinsics.checkNotNullExpressionValue(displayMetrics, "res.displayMetrics");
                    Configuration config = res.getConfiguration();
                    Intrinsics.checkNotNullExpressionValue(config, "res.configuration");

                    // Replaces the resources' locale and then forwards the new configuration to
                    // the activity so it can refresh its own state.
                    config.locale = localeObj;
                    res.updateConfiguration(config, displayMetrics);
                    activity.onConfigurationChanged(config);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Posts SettingsDialogRunnable mode 0 to the main thread after 300 ms instead of
            // running it at once.
            case 1: {
                SettingsActivity activity = this.settingsActivity;
                Handler handler = new Handler(activity.getMainLooper());
                Runnable r = new SettingsDialogRunnable(activity, 0);
                handler.postDelayed(r, 300L);
                return;
            }
            // Music toggle: it reads the current state and writes the opposite to the icon, the
            // shared static flag, the music_enable preference and playback.
            case 2: {
                SettingsActivity activity = this.settingsActivity;
                boolean musicOn = activity.isMusicEnabled();
                if (musicOn) {
                    SettingsBaseBinding binding = activity.binding;
                    if (binding != null) {
                        binding.musicIcon.setImageResource(R.drawable.bg_music_off);
                        // Also updates the static flag so ForegroundSoundTracker sees the change
                        // without reading preferences.
                        ForegroundSoundTracker.musicEnabled = false;
                        SharedPreferences prefs = (SharedPreferences)((SettingsActivity)activity).getPreferenceUtil().preferences;
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("music_enable", false);
                        editor.apply();
                        // Pauses at once; ForegroundSoundTracker resumes music on a later
                        // foreground transition only while musicAllowed is set.
                        AppUtilsKt.pauseBackgroundMusic(activity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    if (musicOn) {
                        return;
                    }
                    SettingsBaseBinding binding = activity.binding;
                    if (binding != null) {
                        binding.musicIcon.setImageResource(R.drawable.bg_music_on);
                        ForegroundSoundTracker.musicEnabled = true;
                        SharedPreferences prefs = (SharedPreferences)((SettingsActivity)activity).getPreferenceUtil().preferences;
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("music_enable", true);
                        editor.apply();
                        // Starts playback at once from the settings screen.
                        AppUtilsKt.playBackgroundMusic(activity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            // Sound toggle: it flips the icon and the sound_enable preference but touches no
            // static flag and starts or stops no playback.
            case 3: {
                SettingsActivity activity = this.settingsActivity;
                boolean soundOn = activity.isSoundEnabled();
                if (soundOn) {
                    SettingsBaseBinding binding = activity.binding;
                    if (binding != null) {
                        binding.soundIcon.setImageResource(R.drawable.bg_sound_off);
                        SharedPreferences prefs = (SharedPreferences)((SettingsActivity)activity).getPreferenceUtil().preferences;
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("sound_enable", false);
                        editor.apply();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    if (soundOn) {
                        return;
                    }
                    SettingsBaseBinding binding = activity.binding;
                    if (binding != null) {
                        binding.soundIcon.setImageResource(R.drawable.bg_sound_on);
                        SharedPreferences prefs = (SharedPreferences)((SettingsActivity)activity).getPreferenceUtil().preferences;
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("sound_enable", true);
                        editor.apply();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            // Close button: it finishes the settings activity.
            case 4: {
                SettingsActivity activity = this.settingsActivity;
                activity.finish();
                return;
            }
            // Save user name: the name field must contain text other than whitespace.
            case 5: {
                SettingsActivity activity = this.settingsActivity;
                SettingsBaseBinding ubind = activity.binding;
                if (ubind != null) {
                    // Clears focus first, which can close the keyboard and end editing before the
                    // text is read.
                    ubind.userNameField.clearFocus();

                    SettingsBaseBinding tbind = activity.binding;
                    if (tbind != null) {
                        // Trims before the length check, so "  bob " passes as "bob" while "   "
                        // counts as empty and shows a toast.
                        boolean isNotEmpty = StringsKt.trim((CharSequence) tbind.userNameField.getText().toString()).toString().length() > 0;

                        if (isNotEmpty) {
                            SettingsBaseBinding nobind = activity.binding;
                            if (nobind != null) {
                                String uname = StringsKt.trim((CharSequence) nobind.userNameField.getText().toString()).toString();
                                UserData finData = activity.userData;
                                if (finData != null) {
                                    String gmail = finData.getGmail();
                                    // A null Gmail is sent as an empty string, and the false flag
                                    // separates this manual save from the sign-in path in
                                    // SignInResultHandler, which passes true.
                                    activity.updateUser(uname, gmail == null ? "" : gmail, false);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("userData");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            String stringRes = activity.getString(R.string.settings_user_empty);
                            Intrinsics.checkNotNullExpressionValue(stringRes, "getString(R.string.settings_user_empty)");
                            AppUtilsKt.showToast(activity, stringRes);
                        }

                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Account button: it needs a network connection, then signs out if an account is
            // present or asks permission before signing in.
            case 6: {
                SettingsActivity activity = this.settingsActivity;
                if (!AppUtilsKt.isNetworkAvailable(activity)) {
                    // With no network, it shows the error dialog and takes no sign-in action.
                    AppUtilsKt.showNetworkErrorDialog(activity, false, 1);
                } else {
                    // A signed-in account means this click signs out. The result arrives in
                    // SignInResultHandler.onComplete.
                    if (activity.googleAccount != null) {
                        GoogleSignInClient client = activity.signInClient;
                        Intrinsics.checkNotNull(client);
                        client.signOut().addOnCompleteListener(activity, new SignInResultHandler(activity, 1));
                    } else {
                        // Non-cancelable, so the user must pick Allow or Not allow to close it.
                        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(activity, R.style.CustomDialog);
                        builder.setMessage(R.string.security_text);
                        builder.setCancelable(false);
                        // Allow reaches MainDialogClickListener mode 2, which launches the sign-in
                        // intent through the settings launcher.
                        DialogInterface.OnClickListener listener = new MainDialogClickListener(activity);
                        builder.setPositiveButton(R.string.allow_label, listener);
                        DialogInterface.OnClickListener clickListener = NoOpDialogClickListener.INSTANCE;
                        // Not allow only dismisses the dialog.
                        builder.setNegativeButton(R.string.not_allow, clickListener);
                        builder.show();
                    }
                }
                return;
            }
            // Fallback for every other code: closes the language dialog without changing the
            // language.
            default: {
                SettingsActivity activity = this.settingsActivity;
                activity.getLangDialog().dismiss();
                return;
            }
        }
    }

    /**
     * The action code is fixed here; one instance is created per button behaviour.
     */
    public SettingsClickListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.settingsActivity = settingsActivity;
    }
}
