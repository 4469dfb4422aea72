/*
 * Runs the countdown for the fourth chest slot of GemDialog in one-second steps. Each instance
 * prints the owner's remainingSeconds4 into tvTime4 and, when finished, either decrements the
 * count and starts a successor kept in chestTimer4, or on zero clears the label and returns the
 * slot to chest state 0. No count is stored in the timer itself.
 */
package app.game;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.game.strategy.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChestAdTimer4 extends CountDownTimer {
    public final GemDialog owner;

    @Override
    public void onTick(long millisUntilFinished) {
        // Fails with UninitializedPropertyAccessException if tvTime4 was never set on the dialog.
        TextView tvTime4 = this.owner.tvTime4;
        if (tvTime4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTime4");
            throw null;
        }
        tvTime4.setText(this.owner.formatDuration(this.owner.remainingSeconds4));
    }

    @Override
    public void onFinish() {
        // The chain stops only when the count is exactly zero. A start of 3 takes four instances:
        // three decrements and then this reset.
        if (this.owner.remainingSeconds4 == 0) {
            this.owner.chestState4 = 0;
            TextView tvTime4 = this.owner.tvTime4;
            if (tvTime4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTime4");
                throw null;
            }
            tvTime4.setText("");
            this.owner.getIvChest4().setImageResource(R.drawable.ic_chest_ads);
        } else {
            // Re-arm for another second until the countdown reaches zero
            this.owner.remainingSeconds4--;
            // The successor is saved on the owner before it starts, so chestTimer4 tracks
            // whichever instance is counting.
            this.owner.chestTimer4 = new ChestAdTimer4(this.owner);
            this.owner.chestTimer4.start();
        }
    }

    public ChestAdTimer4(GemDialog gemDialog) {
        // Both durations are 1000 ms, so each instance finishes after one second.
        super(1000L, 1000L);
        this.owner = gemDialog;
    }
}
