/*
 * Drives the game clock with one-second ticks against GameActivity.timeLimit, which is held in
 * milliseconds. Each tick shows the limit and lowers it, and each time the limit runs out it pays
 * the player's salary into the balance.
 */
package app.bot;

import android.os.CountDownTimer;
import android.os.Handler;

import com.game.strategy.ui.game.GameActivity;

import app.strategy.binding.GameBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GameTimer extends CountDownTimer {

    public final GameActivity activity;

    public GameTimer(GameActivity gameActivity) {
        // The timer runs 1,000,000 ms with 1000 ms ticks, about a thousand ticks, and onFinish
        // does nothing.
        super(1000000L, 1000L);
        this.activity = gameActivity;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        GameActivity gameActivity = this.activity;
        GameBinding gameBinding = gameActivity.binding;
        if (gameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The value shown is the one before the decrement. For example, 3000 shows "3" and becomes
        // 2000. A limit of 2500 steps through 1500, 500 and -500, so it never hits 0.
        String timeText = String.valueOf(gameActivity.timeLimit / 1000);
        gameBinding.tvTimeLimit.setText(timeText);
        gameActivity = this.activity;
        // Only an exact 0 resets the limit and credits the balance with the salary.
        // After that, DelayedRunnable kind 4 is posted on the main looper 1200 ms later.
        if ((gameActivity.timeLimit -= 1000) == 0) {
            gameActivity.timeLimit = gameActivity.getPlayerProperty().getGameTime();
            this.activity.getPlayerProperty().setPlayerBalance(this.activity.getPlayerProperty().getPlayerBalance() + this.activity.getPlayerProperty().getEarnValue());
            Handler handler = new Handler(this.activity.getMainLooper());
            GameActivity gameActivity2 = this.activity;
            handler.postDelayed(new DelayedRunnable(gameActivity2, 4), 1200L);
        }
    }
}
