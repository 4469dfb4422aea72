/*
 * Counts down the inflation period that BankRunnable starts for kinds other than 0 and 1, showing
 * the remaining ms through formatDuration on each one-second tick. When it ends it hides the 2x
 * label, clears the text, calls toggleUpgrade(1), restores the normal bank image and notifies the
 * listener.
 */
package app.bot;

import android.os.CountDownTimer;
import android.view.View;

import app.binding.adapters.AppUtilsKt;

import com.game.strategy.R;

public final class InflationTimer extends CountDownTimer {
    public final ProjectileAnimator screen;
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

    @Override
    public void onTick(long ms) {
        this.screen.binding.tvInflationTimer.setText(AppUtilsKt.formatDuration(ms));
    }

    public InflationTimer(long n, ProjectileAnimator animator) {
        super(n, 1000L);
        this.screen = animator;
    }
}
