/*
 * Runs the bank-destruction sequence on the screen's views. Kind 0 shows the 2x inflation label,
 * swaps in the destroyed bank image, notifies the listener and posts kind 1 to the UI thread.
 * Other kinds show the inflation time, call toggleUpgrade(0) and start a countdown that later
 * undoes these changes.
 */
package app.bot;

import android.view.View;

import app.binding.adapters.AppUtilsKt;

import com.game.strategy.R;

public final class BankRunnable implements Runnable {
    public final ProjectileAnimator screen;
    public final int kind;

    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                ProjectileAnimator animator = this.screen;
                View view = animator.binding.tvInflationLabel2x;
                view.setVisibility(0);
                animator.binding.ivBank.setImageResource(R.drawable.blue_bank_destroyed);
                animator.listener.onBankDestroyed();
                animator.activity.runOnUiThread(new BankRunnable(animator, 1));
            }
            // Kind 1 starts InflationResetTimer and any other kind starts InflationTimer. Both run
            // for state.inflationTime ms, the same value shown here before the first tick.
            case 1 -> {
                ProjectileAnimator animator = this.screen;
                long l2 = animator.state.inflationTime;
                animator.binding.tvInflationTimer.setText(AppUtilsKt.formatDuration(l2));
                animator.toggleUpgrade(0);
                InflationResetTimer inflationResetTimer = new InflationResetTimer(l2, animator);
                inflationResetTimer.start();
            }
            default -> {
                ProjectileAnimator animator = this.screen;
                long l2 = animator.state.inflationTime;
                animator.binding.tvInflationTimer.setText(AppUtilsKt.formatDuration(l2));
                animator.toggleUpgrade(0);
                InflationTimer inflationTimer = new InflationTimer(l2, animator);
                inflationTimer.start();
            }
        }
    }

    /**
     * Both branches store the same animator.
     */
    public BankRunnable(ProjectileAnimator animator, int kind) {
        this.kind = kind;
        if(kind!=1){
            this.screen = animator;
        }else {
            this.screen = animator;
        }
    }
}
