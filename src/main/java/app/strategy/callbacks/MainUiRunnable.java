/*
 * Toggles one element of MainActivity's app bar: id 0 shows or hides the remove-ads icon, id 1
 * shows and plays or stops and hides the search animation, and any other id shows or hides the
 * unread-message icon. show selects VISIBLE (0) or GONE (8).
 */
package app.strategy.callbacks;

import android.view.View;

import com.game.strategy.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainUiRunnable implements Runnable {
   public final int id;
   public final MainActivity activity;
   public final boolean show;

   @Override
   public final void run() {
      int id = this.id;
      int gone = 8;
      switch(id) {
      case 0: {
         MainActivity activity = this.activity;
         boolean show = this.show;
         View ivRemoveAds = activity.getBinding().appBarMain.ivRemoveAds;
         Intrinsics.checkNotNullExpressionValue(ivRemoveAds, "binding.appBarMain.ivRemoveAds");
         ivRemoveAds.setVisibility(show ? 0 : gone);
         return;
      }
      case 1: {
         boolean show = this.show;
         MainActivity activity = this.activity;
         // The view is made visible before playAnimation, and the animation is cancelled before
         // hiding, so it does not keep running out of sight.
         if (show) {
            View lottieSearch = activity.getBinding().appBarMain.lottieSearch;
            Intrinsics.checkNotNullExpressionValue(lottieSearch, "binding.appBarMain.lottieSearch");
            lottieSearch.setVisibility(0);
            activity.getBinding().appBarMain.lottieSearch.playAnimation();
         } else if (!show) {
            activity.getBinding().appBarMain.lottieSearch.cancelAnimation();
            View lottieSearch = activity.getBinding().appBarMain.lottieSearch;
            Intrinsics.checkNotNullExpressionValue(lottieSearch, "binding.appBarMain.lottieSearch");
            lottieSearch.setVisibility(8);
         }
         return;
      }
      default: {
         MainActivity activity = this.activity;
         boolean show = this.show;
         View ivUnreadSms = activity.getBinding().appBarMain.ivUnreadSms;
         Intrinsics.checkNotNullExpressionValue(ivUnreadSms, "binding.appBarMain.ivUnreadSms");
         ivUnreadSms.setVisibility(show ? 0 : gone);
         return;
      }
      }
   }

   /**
    * Any id other than 0 and 1 controls the unread-message icon.
    */
   public MainUiRunnable(MainActivity activity, boolean show, int id) {
      this.id = id;
      this.activity = activity;
      this.show = show;
   }

   /**
    * Fixed to id 1, the search animation; MainActionRunnable's default branch posts it with true.
    */
   public MainUiRunnable(boolean show, MainActivity activity) {
      this.id = 1;
      this.show = show;
      this.activity = activity;
   }
}
