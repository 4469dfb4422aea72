package app.bot;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.strategy.ui.game.GameActivity;

/**
 * Steps of a match that GameActivity posts with a delay, picked by kind: 0 and 1 start an online
 * game (2x and 3x), 2 puts the start countdown over the board and runs it, 3 starts the game music
 * once the countdown is over, and any other kind shows the balance after a salary pay-out.
 */
public final class DelayedRunnable implements Runnable {
    public final GameActivity activity;
    public final int kind;

    @Override
    public void run() {
        GameActivity activity = this.activity;
        switch (kind) {
            case 0, 1 -> activity.startTutorial();
            case 2 -> {
                // The countdown runs once per game, however often the start is asked for (the
                // server's action 7 and the delayed start of an online game both ask).
                if (activity.getCooldownTimer() != null) return;
                TextView label = new TextView(activity);
                label.setGravity(Gravity.CENTER);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 64);
                label.setTextColor(Color.WHITE);
                label.setBackgroundColor(0x99000000);
                // Covers the board, so nothing under it takes a tap until StartCountdown removes it.
                label.setClickable(true);
                activity.binding.container.addView(label, new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                activity.setCooldownTimer(new StartCountdown(activity, label, label));
                activity.getCooldownTimer().start();
            }
            case 3 -> {
                MediaPlayer gameMusic = activity.getGameMusic();
                if (gameMusic != null && activity.isMusicEnabled()) {
                    gameMusic.start();
                }
            }
            default -> activity.updateHealthText();
        }
    }

    public DelayedRunnable(GameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
