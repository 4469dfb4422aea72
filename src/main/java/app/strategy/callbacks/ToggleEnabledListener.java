/*
 * Keeps the 2x and 3x mode buttons enabled exactly while the bound compound button is checked;
 * unchecking disables both and leaves the modeTwo and modeThree flags as they are.
 */
package app.strategy.callbacks;

import android.widget.CompoundButton;

import com.game.strategy.MainActivity;

public final class ToggleEnabledListener implements CompoundButton.OnCheckedChangeListener {
   public final MainActivity activity;

   public ToggleEnabledListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      MainActivity activity = this.activity;
      activity.getBinding().layoutMode.btnMode2x.setEnabled(isChecked);
      activity.getBinding().layoutMode.btnMode3x.setEnabled(isChecked);
   }
}
