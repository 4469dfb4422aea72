/*
 * Counts down the inflation period that BankRunnable kind 1 starts, rewriting the timer text with
 * formatDuration on each one-second tick. When it ends it undoes that setup: it hides the 2x
 * label, clears the text, calls toggleUpgrade(1), restores the normal bank image and notifies the
 * listener.
 */
package app.bot;

import android.os.CountDownTimer;
import android.view.View;

import app.binding.adapters.AppUtilsKt;

import com.game.strategy.R;

public final class InflationResetTimer extends CountDownTimer {
    public final ProjectileAnimator screen;

    @Override
    public void onTick(long ms) {
        this.screen.binding.tvInflationTimer.setText(AppUtilsKt.formatDuration(ms));
    }

    @Override
    public void onFinish() {
        View view = this.screen.binding.tvInflationLabel2x;
        // 8 is View.GONE.
        view.setVisibility(8);
        this.screen.binding.tvInflationTimer.setText("");
        this.screen.toggleUpgrade(1);
        this.screen.binding.ivBank.setImageResource(R.drawable.blue_bank);
        this.screen.listener.onFinish();
    }

    public InflationResetTimer(long n, ProjectileAnimator animator) {
        super(n, 1000L);
        this.screen = animator;
    }
}
