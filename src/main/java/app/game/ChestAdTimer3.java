/*
 * Drives the third chest slot of GemDialog as a chain of one-second timers. Each instance shows
 * remainingSeconds3 in tvTime3, then either decrements it and hands over to a new instance kept in
 * chestTimer3, or at zero sets chestState3 to 0 and restores the ad chest image. All counting
 * state is kept on the owner dialog.
 */
package app.game;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.game.strategy.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChestAdTimer3 extends CountDownTimer {
    public final GemDialog owner;

    @Override
    public void onTick(long millisUntilFinished) {
        // An unassigned tvTime3 raises UninitializedPropertyAccessException instead of a
        // NullPointerException.
        TextView tvTime3 = this.owner.tvTime3;
        if (tvTime3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTime3");
            throw null;
        }
        tvTime3.setText(this.owner.formatDuration(this.owner.remainingSeconds3));
    }

    @Override
    public void onFinish() {
        // Only an exact zero ends the chain. For example, a count of 1 needs two instances: 1 to
        // 0, then this reset.
        if (this.owner.remainingSeconds3 == 0) {
            this.owner.chestState3 = 0;
            TextView tvTime3 = this.owner.tvTime3;
            if (tvTime3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTime3");
                throw null;
            }
            tvTime3.setText("");
            this.owner.getIvChest3().setImageResource(R.drawable.ic_chest_ads);
        } else {
            // Re-arm for another second until the countdown reaches zero
            this.owner.remainingSeconds3--;
            // The new instance replaces the owner's reference first, so chestTimer3 always names
            // the live link of the chain.
            this.owner.chestTimer3 = new ChestAdTimer3(this.owner);
            this.owner.chestTimer3.start();
        }
    }

    public ChestAdTimer3(GemDialog gemDialog) {
        // Equal 1000 ms total and interval make each instance last one second.
        super(1000L, 1000L);
        this.owner = gemDialog;
    }
}
