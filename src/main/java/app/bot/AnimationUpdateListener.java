package app.bot;

import android.animation.ValueAnimator;

import com.game.strategy.ui.game.GameActivity;

/**
 * Fades the floating message of the game screen with the animated value (alpha 1 down to 0).
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GameActivity activity;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.activity.binding.tvFloatingText.setAlpha((Float) animation.getAnimatedValue());
    }

    public AnimationUpdateListener(GameActivity activity) {
        this.activity = activity;
    }
}
