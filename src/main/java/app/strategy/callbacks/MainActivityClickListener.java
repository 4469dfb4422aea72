/*
 * Dispatches clicks from main-screen controls by an action code fixed at construction, so one
 * listener class serves many buttons, and each instance holds the MainActivity it acts on. Most
 * branches play the click sound and then do one of these: show a toast or dialog, open a web page,
 * flip a mode flag along with its checkbox image, or post a delayed MainActionRunnable with its
 * own code to the main looper. Several branches compare the user's rank with thresholds from the
 * activity's settings utilities. Checked exceptions thrown inside the switch, such as from JSON
 * building, are rethrown unchecked so onClick keeps the listener signature.
 */
package app.strategy.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.game.strategy.MainActivity;
import com.game.strategy.R;
import com.game.strategy.data.UserData;

import app.binding.adapters.AppUtilsKt;
import app.bot.DismissClickListener;
import app.game.GemDialog;

import com.android.billingclient.api.BillingFlowParams;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import timber.log.Timber;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class MainActivityClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick: values 0 through 16 each have a case, and any other value
    * takes the default path.
    */
   public final int action;
   public final MainActivity activity;

   public MainActivityClickListener(MainActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable leaves unwrapped; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...), since the
      // method never returns.
      throw (T) thrown;
   }

   @Override
   public final void onClick(View view) {
      try {
         // Shared by the toggle cases 14 and 15: it stays true unless the mode was already on, so
         // the flag ends as the inverse of its old value.
         boolean enabled = true;
         switch (this.action) {
            case 0: {
               MainActivity activity = this.activity;
               UserData userData = activity.userData;
               // A rank below the online threshold only gets a toast naming the required medal,
               // while an equal or higher rank passes; this case plays the online sound instead of
               // the click sound, and only when sound is enabled.
               if (userData.getRankID() < activity.getSettingsUtils().rankIDOnline) {
                  AppUtilsKt.showToast(activity, activity.getString(R.string.require_rank_label) + " - " + activity.getSettingsUtils().getMedalName(activity.getActivityContext(), "online"));
               } else {
                  if (activity.isSoundEnabled()) {
                     MediaPlayer player = activity.soundOnline;
                     player.start();
                  }

                  DrawerLayout drawerLayout = activity.getBinding().drawerLayout;
                  drawerLayout.openDrawer(3, true);
               }
               return;
            }
            case 1: {
               MainActivity activity = this.activity;
               activity.playClickSound();
               UserData userData = activity.userData;
               if (userData.getRankID() < activity.getSettingsUtils().rankIDRating) {
                  AppUtilsKt.showToast(activity, activity.getString(R.string.require_rank_label) + " - " + activity.getSettingsUtils().getMedalName(activity.getActivityContext(), "rating"));
               } else {
                  // The auth check runs first, and the rating action 6 then runs 100 ms later on
                  // the main thread.
                  activity.checkAccountAuthStatus(false);
                  Looper mainLooper = activity.getMainLooper();
                  // Posting instead of calling directly defers action 6 until this click handler
                  // has returned; cases 2, 9, 10, 12 and the default use the same pattern with
                  // other codes.
                  new Handler(mainLooper).postDelayed(new MainActionRunnable(activity, 6), 100L);
               }
               return;
            }
            case 2: {
               MainActivity activity = this.activity;
               activity.playClickSound();
               activity.checkAccountAuthStatus(false);
               Looper mainLooper = activity.getMainLooper();
               new Handler(mainLooper).postDelayed(new MainActionRunnable(activity, 5), 100L);
               return;
            }
            case 3: {
               MainActivity activity = this.activity;
               activity.playClickSound();
               View dialogView = LayoutInflater.from(activity).inflate(R.layout.medal_info_dialog, null, false);
               ImageView exitButton = (ImageView) dialogView.findViewById(R.id.iv_exit);
               AlertDialog.Builder builder = new MaterialAlertDialogBuilder(activity, 0);
               builder.setView(dialogView);
               // show() comes before wiring the exit button because the DismissClickListener needs
               // the built dialog instance.
               AlertDialog dialog = builder.show();
               exitButton.setOnClickListener(new DismissClickListener(dialog, 3));
               // The window is read from the shown dialog and null-checked; the transparent
               // background leaves only the inflated layout visible.
               Window window = dialog.getWindow();
               if (window != null) {
                  window.setBackgroundDrawableResource(android.R.color.transparent);
               }
               return;
            }
            case 4: {
               MainActivity activity = this.activity;
               String videoUrl;
               // Only the exact code "ru" picks the Russian tutorial, and every other value, null
               // included, gets the English one; no click sound plays here.
               if ("ru".equals(activity.getAppLanguage())) {
                  videoUrl = "https://video.example/tutorial-ru";
               } else {
                  videoUrl = "https://video.example/tutorial-en";
               }

               Uri uri = Uri.parse(videoUrl);
               activity.startActivity(new Intent("android.intent.action.VIEW", uri));
               return;
            }
            case 5: {
               // Cases 5 and 6 open the same about page through an implicit VIEW intent, without a
               // click sound.
               Activity activity = this.activity;
               Uri uri = Uri.parse("https://game-site.example/about");
               activity.startActivity(new Intent("android.intent.action.VIEW", uri));
               return;
            }
            case 6: {
               Activity activity = this.activity;
               Uri uri = Uri.parse("https://game-site.example/about");
               activity.startActivity(new Intent("android.intent.action.VIEW", uri));
               return;
            }
            case 7: {
               MainActivity activity = this.activity;
               activity.playClickSound();
               // The name is trimmed first, so input of only spaces like "   " becomes empty and
               // gets the empty-name toast instead of a request.
               String userName = StringsKt.trim((CharSequence) activity.getBinding().layoutMode.etUserName.getText().toString()).toString();
               if (userName.length() == 0) {
                  String message = activity.getString(R.string.settings_user_empty);
                  AppUtilsKt.showToast(activity, message);
               } else if (!AppUtilsKt.isNetworkAvailable(activity)) {
                  AppUtilsKt.showNetworkErrorDialog(activity, false, 1);
               } else {
                  activity.userRegistrationRequest(userName, "");
               }
               return;
            }
            case 8: {
               MainActivity activity = this.activity;
               activity.playClickSound();
               AlertDialog.Builder builder = new MaterialAlertDialogBuilder(activity, R.style.CustomDialog);
               builder.setMessage(R.string.security_text);
               builder.setCancelable(false);
               // The dialog is not cancelable, so the user must choose: MainDialogClickListener
               // code 0 handles allow and code 1 handles deny.
               MainDialogClickListener allowListener = new MainDialogClickListener(activity, 0);
               builder.setPositiveButton(R.string.allow_label, allowListener);
               MainDialogClickListener denyListener = new MainDialogClickListener(activity, 1);
               builder.setNegativeButton(R.string.not_allow, denyListener);
               builder.show();
               return;
            }
            case 9: {
               MainActivity activity = this.activity;
               activity.playClickSound();
               UserData userData = activity.userData;
               // A user whose online access equals 1 switches mode by animation at once; any other
               // value defers action 1, the same action case 10 always takes.
               if (userData.getOnlineAccess() == 1) {
                  activity.animateModeChange(1);
               } else {
                  Looper mainLooper = activity.getMainLooper();
                  new Handler(mainLooper).postDelayed(new MainActionRunnable(activity, 1), 100L);
               }
               return;
            }
            case 10: {
               MainActivity activity = this.activity;
               activity.playClickSound();
               Looper mainLooper = activity.getMainLooper();
               new Handler(mainLooper).postDelayed(new MainActionRunnable(activity, 1), 100L);
               return;
            }
            case 11: {
               MainActivity activity = this.activity;
               // Search is disabled before the cancel message goes out; the socket receives
               // {"action":"cancel_search"} and the view then animates to mode 3.
               activity.disableSearchTemporarily();
               activity.playClickSound();
               JSONObject jsonObject = new JSONObject();
               // put declares a checked JSONException, which the outer catch rethrows unchecked.
               jsonObject.put("action", "cancel_search");
               String message = jsonObject.toString();
               AppUtilsKt.sendMessageViaSocket(activity, message);
               activity.animateModeChange(3);
               return;
            }
            case 12: {
               MainActivity activity = this.activity;
               // Unlike case 11, this plays no click sound and sends no socket message; it only
               // disables search and defers action 2.
               activity.disableSearchTemporarily();
               Looper mainLooper = activity.getMainLooper();
               new Handler(mainLooper).postDelayed(new MainActionRunnable(activity, 2), 100L);
               return;
            }
            case 13: {
               MainActivity activity = this.activity;
               activity.playClickSound();
               Activity context = activity.getActivityContext();
               UserData userData = activity.userData;
               int userId = userData.getUserID();
               ProfileRefreshCallback callback = new ProfileRefreshCallback(activity);
               // The GemDialog is constructed without being kept, and the ProfileRefreshCallback
               // passed to it is bound to this activity.
               new GemDialog(context, userId, callback);
               return;
            }
            case 14: {
               MainActivity activity = this.activity;
               activity.playClickSound();
               // For example, modeTwo true sets the unchecked image and enabled false, so modeTwo
               // becomes false; false sets the checked image and leaves it true.
               if (activity.modeTwo) {
                  activity.getBinding().layoutMode.ivMode2x.setImageResource(R.drawable.bg_mode_2x_uncheck);
                  enabled = false;
               } else {
                  activity.getBinding().layoutMode.ivMode2x.setImageResource(R.drawable.bg_mode_2x_check);
               }

               activity.modeTwo = enabled;
               return;
            }
            case 15: {
               MainActivity activity = this.activity;
               activity.playClickSound();
               UserData userData = activity.userData;
               // The 3x toggle is rank-gated like cases 0 and 1; a user below rankID3x keeps the
               // current modeThree value and image.
               if (userData.getRankID() < activity.getSettingsUtils().rankID3x) {
                  AppUtilsKt.showToast(activity, activity.getString(R.string.require_rank_label) + " - " + activity.getSettingsUtils().getMedalName(activity.getActivityContext(), "3x"));
               } else {
                  if (activity.modeThree) {
                     activity.getBinding().layoutMode.ivMode3x.setImageResource(R.drawable.bg_mode_3x_uncheck);
                     enabled = false;
                  } else {
                     activity.getBinding().layoutMode.ivMode3x.setImageResource(R.drawable.bg_mode_3x_check);
                  }

                  activity.modeThree = enabled;
               }
               return;
            }
            case 16: {
               MainActivity activity = this.activity;
               activity.playClickSound();
               try {
                  // The details are looked up by the remove-ads SKU key and cast; any exception
                  // from the lookup, cast, builder or billing call is caught and printed, so the
                  // click never propagates it.
                  Object skuDetails = activity.skuDetailsMap.get(activity.removeAdsSku);
                  SkuDetails details = (SkuDetails) skuDetails;
                  BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(details).build();
                  BillingClient billingClient = activity.billingClient;
                  // The result of launchBillingFlow is only logged through Timber, not acted on.
                  String message = "launchBillingFlow - responseCode - " + billingClient.launchBillingFlow(activity, params);
                  Object[] args = new Object[0];
                  Timber.d(message, args);
               } catch (Exception e) {
                  e.printStackTrace();
               }
               return;
            }
            default: {
               MainActivity activity = this.activity;
               activity.playClickSound();
               // Any action value outside 0 to 16 lands here and defers action 4 after the same
               // auth check as case 2.
               activity.checkAccountAuthStatus(false);
               Looper mainLooper = activity.getMainLooper();
               new Handler(mainLooper).postDelayed(new MainActionRunnable(activity, 4), 100L);
               return;
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, unchecked ones included, passes through unchanged.
         throw sneakyThrow(thrown);
      }
   }
}
