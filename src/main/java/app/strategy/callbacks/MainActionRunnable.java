/*
 * Runs one MainActivity action chosen by id: loading native ads, starting a bot game, starting or
 * refusing a search, re-enabling the search controls, opening the settings, JivoActivity or rating
 * screens, restarting the app, or showing the search animation. Screens whose result matters are
 * launched through activity.activityResultLauncher with a REQUEST_CODE extra that
 * MainActivityListener.onActivityResult routes on, and the rest use startActivity. Branches that
 * attach user_data throw when activity.userData has not been set.
 */
package app.strategy.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.game.strategy.JivoActivity;
import com.game.strategy.MainActivity;
import com.game.strategy.R;
import com.game.strategy.SettingsActivity;
import com.game.strategy.data.UserData;
import com.game.strategy.ui.game.GameActivity;
import com.game.strategy.ui.rating.RatingActivity;

import app.bot.DismissClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.binding.adapters.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class MainActionRunnable implements Runnable {
   public final int id;
   public final MainActivity activity;

   public MainActionRunnable(MainActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int id = this.id;
      // Starts at 1 and is changed only in case 1.
      int botType = 1;
      switch(id) {
      case 0: {
         MainActivity activity = this.activity;
         activity.loadNativeAds(activity.nativeAdUnitIds);
         return;
      }
      case 1: {
         MainActivity activity = this.activity;
         // Starts an interstitial load only when none is loading and none is loaded, so repeated
         // runs do not stack requests.
         if (!activity.adLoading && activity.interstitialAd == null) {
            activity.adLoading = true;
            activity.loadInterstitialAd(activity.interstitialAdUnitIds);
         }

         AppUtilsKt.pauseBackgroundMusic(activity);
         Intent intent = new Intent(activity, GameActivity.class);
         ForegroundSoundTracker.launchingGame = true;
         UserData userData = activity.userData;
         if (userData == null) {
            // Throws when userData is unset; the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("userData");
            throw null;
         }

         intent.putExtra("user_data", userData);
         int winCount = activity.getNumberWinBot();
         // Bot type follows the wins against the bot: 0 wins gives type 1, 1 win gives 2, and any
         // other count, for example 5, gives 3.
         if (winCount != 0) {
            if (winCount != 1) {
               botType = 3;
            } else {
               botType = 2;
            }
         }

         String message = "#count " + winCount;
         Timber.d(message);
         Timber.d("#type_bot " + botType);
         intent.putExtra("bot_type", botType);
         // onActivityResult skips interstitials and the rate prompt when the returned data carries
         // game_mode 3, and treats REQUEST_CODE 2 as a game result.
         intent.putExtra("game_mode", 3);
         intent.putExtra("REQUEST_CODE", 2);
         activity.activityResultLauncher.launch(intent, null);
         return;
      }
      case 2: {
         MainActivity activity = this.activity;
         boolean searchEnabled = activity.getSettingsUtils().searchEnable;
         // With search enabled, a mode must be picked first. If neither modeTwo nor modeThree is
         // set, a toast asks for a selection; otherwise the account auth status is checked with
         // true.
         if (searchEnabled) {
            if (!activity.modeTwo && !activity.modeThree) {
               String selectLabel = activity.getString(R.string.select_label);
               Intrinsics.checkNotNullExpressionValue(selectLabel, "getString(R.string.select_label)");
               AppUtilsKt.showToast(activity, selectLabel);
            } else {
               activity.checkAccountAuthStatus(true);
            }
         } else if (!searchEnabled) {
            // Search is disabled: shows a non-cancelable notice that has only the positive button.
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_default, null, false);
            TextView tvMsg = (TextView) dialogView.findViewById(R.id.tv_msg);
            TextView tvPositive = (TextView) dialogView.findViewById(R.id.tv_positive);
            View tvNegative = (TextView) dialogView.findViewById(R.id.tv_negative);
            tvMsg.setText(activity.getString(R.string.search_not_available));
            Intrinsics.checkNotNullExpressionValue(tvNegative, "tvNegative");
            // 8 is View.GONE, which removes the negative button from the layout.
            tvNegative.setVisibility(8);
            tvPositive.setText(activity.getString(R.string.ok_label));
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(activity, R.style.CustomDialog);
            builder.setView(dialogView);
            builder.setCancelable(false);
            AlertDialog dialog = builder.show();
            // The listener needs the dialog object, so it is attached only after show() has
            // returned it.
            tvPositive.setOnClickListener(new DismissClickListener(dialog, 4));
            Window window = dialog.getWindow();
            if (window != null) {
               // A transparent window background leaves only the inflated layout visible.
               window.setBackgroundDrawableResource(android.R.color.transparent);
            }
         }
         return;
      }
      case 3: {
         MainActivity activity = this.activity;
         // Makes the search and cancel-search labels respond to taps again.
         activity.getBinding().appBarMain.tvCancelSearch.setClickable(true);
         activity.getBinding().appBarMain.tvSearch.setClickable(true);
         return;
      }
      case 4: {
         MainActivity activity = this.activity;
         Intent intent = new Intent(activity, SettingsActivity.class);
         UserData userData = activity.userData;
         if (userData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userData");
            throw null;
         }

         intent.putExtra("user_data", userData);
         // REQUEST_CODE 1 makes onActivityResult read a USER_UPDATE extra from the result and save
         // it.
         intent.putExtra("REQUEST_CODE", 1);
         activity.activityResultLauncher.launch(intent, null);
         return;
      }
      case 5: {
         Activity activity = this.activity;
         activity.startActivity(new Intent(activity, JivoActivity.class));
         return;
      }
      case 6: {
         MainActivity activity = this.activity;
         Intent intent = new Intent(activity, RatingActivity.class);
         UserData userData = activity.userData;
         if (userData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userData");
            throw null;
         }

         intent.putExtra("user_data", userData);
         // Plain startActivity, so no result comes back from the rating screen.
         activity.startActivity(intent);
         return;
      }
      case 7:
         // Cases 7 and 8 both restart the app.
         AppUtilsKt.restartApp(this.activity);
         return;
      case 8:
         AppUtilsKt.restartApp(this.activity);
         return;
      default: {
         MainActivity activity = this.activity;
         // The two-argument MainUiRunnable constructor fixes id 1, so this shows and starts the
         // search animation on the UI thread.
         activity.getActivityContext().runOnUiThread(new MainUiRunnable(true, activity));
         return;
      }
      }
   }
}
