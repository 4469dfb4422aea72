/*
 * Counts down the second chest slot of GemDialog one second at a time. Each instance is a
 * one-second CountDownTimer that writes the owner's remaining seconds to tvTime2. When it
 * finishes, it either lowers the count and starts a fresh instance, or at zero resets the slot.
 * The timer keeps no count of its own: remainingSeconds2, chestState2 and chestTimer2 all live on
 * the owner.
 */
package app.game;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.game.strategy.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChestAdTimer2 extends CountDownTimer {
    public final GemDialog owner;

    @Override
    public void onTick(long millisUntilFinished) {
        // Throws UninitializedPropertyAccessException if the dialog never assigned tvTime2.
        TextView tvTime2 = this.owner.tvTime2;
        if (tvTime2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTime2");
            throw null;
        }
        tvTime2.setText(this.owner.formatDuration(this.owner.remainingSeconds2));
    }

    @Override
    public void onFinish() {
        // Zero is the only stopping value. Starting from 2, three instances finish: 2 to 1, then 1
        // to 0, then this branch.
        if (this.owner.remainingSeconds2 == 0) {
            this.owner.chestState2 = 0;
            TextView tvTime2 = this.owner.tvTime2;
            if (tvTime2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTime2");
                throw null;
            }
            tvTime2.setText("");
            this.owner.getIvChest2().setImageResource(R.drawable.ic_chest_ads);
        } else {
            // Re-arm for another second until the countdown reaches zero
            this.owner.remainingSeconds2--;
            // The replacement is stored on the owner before it starts, so chestTimer2 holds the
            // instance now running.
            this.owner.chestTimer2 = new ChestAdTimer2(this.owner);
            this.owner.chestTimer2.start();
        }
    }

    public ChestAdTimer2(GemDialog gemDialog) {
        // Total time and tick interval are both 1000 ms, so each instance covers exactly one
        // second of the countdown.
        super(1000L, 1000L);
        this.owner = gemDialog;
    }
}
