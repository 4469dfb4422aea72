package app.strategy.callbacks;

import android.widget.TextView;

import com.game.strategy.MainActivity;

import app.strategy.binding.DrawerBoardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHelper {
   // Sets the view's visibility and returns the binding so calls can be chained.
   public static DrawerBoardBinding applyVisibility(TextView view, String expression, int visibility, MainActivity activity) {
      Intrinsics.checkNotNullExpressionValue(view, expression);
      view.setVisibility(visibility);
      return activity.getBinding();
   }
}
