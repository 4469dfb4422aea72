/*
 * Runs one of two deferred settings-screen actions, chosen by a kind fixed at construction. Kind 0
 * inflates the language picker and shows it as a Material dialog stored on the SettingsActivity.
 * It then points the exit button and every flag button at listeners owned by that activity. Any
 * other kind closes the app through AppUtilsKt.
 */
package app.strategy.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.game.strategy.R;
import com.game.strategy.SettingsActivity;

import app.binding.adapters.AppUtilsKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class SettingsDialogRunnable implements Runnable {
   public final int kind;
   public final SettingsActivity activity;

   public SettingsDialogRunnable(SettingsActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            SettingsActivity activity = this.activity;
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.language_dialog, null, false);
            ImageView exitButton = (ImageView) dialogView.findViewById(R.id.iv_exit);
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(activity, 0);
            builder.setView(dialogView);
            // The shown dialog is stored on the activity before the exit listener is attached, so
            // it is in place by the time the button can be tapped; the window read below also
            // comes from this stored dialog.
            activity.langDialog = builder.show();
            exitButton.setOnClickListener(new SettingsClickListener(activity, 7));
            Window window = activity.getLangDialog().getWindow();
            // The null check skips styling if the dialog has no window; the transparent background
            // lets only the inflated layout show.
            if (window != null) {
               window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            ((ImageView) dialogView.findViewById(R.id.iv_lan_en)).setOnClickListener(activity.languageClickListener);
            ((ImageView) dialogView.findViewById(R.id.iv_lan_ru)).setOnClickListener(activity.languageClickListener);
            ((ImageView) dialogView.findViewById(R.id.iv_lan_vi)).setOnClickListener(activity.languageClickListener);
            ((ImageView) dialogView.findViewById(R.id.iv_lan_ar)).setOnClickListener(activity.languageClickListener);
            ((ImageView) dialogView.findViewById(R.id.iv_lan_da)).setOnClickListener(activity.languageClickListener);
            ((ImageView) dialogView.findViewById(R.id.iv_lan_es)).setOnClickListener(activity.languageClickListener);
            ((ImageView) dialogView.findViewById(R.id.iv_lan_it)).setOnClickListener(activity.languageClickListener);
            ((ImageView) dialogView.findViewById(R.id.iv_lan_zh)).setOnClickListener(activity.languageClickListener);
            ((ImageView) dialogView.findViewById(R.id.iv_lan_ko)).setOnClickListener(activity.languageClickListener);
            ((ImageView) dialogView.findViewById(R.id.iv_lan_de)).setOnClickListener(activity.languageClickListener);
            ((ImageView) dialogView.findViewById(R.id.iv_lan_pt)).setOnClickListener(activity.languageClickListener);
            ((ImageView) dialogView.findViewById(R.id.iv_lan_tr)).setOnClickListener(activity.languageClickListener);
            ((ImageView) dialogView.findViewById(R.id.iv_lan_fr)).setOnClickListener(activity.languageClickListener);
            ((ImageView) dialogView.findViewById(R.id.iv_lan_sv)).setOnClickListener(activity.languageClickListener);
            ((ImageView) dialogView.findViewById(R.id.iv_lan_ja)).setOnClickListener(activity.languageClickListener);
            // All fifteen flag images share the activity's one languageClickListener, which
            // receives the clicked view and can use it to tell the languages apart.
            return;
         }
         default: {
            SettingsActivity activity = this.activity;
            // Every kind other than 0, not just 1, closes the app.
            AppUtilsKt.closeApp(activity);
            return;
         }
      }
   }
}
