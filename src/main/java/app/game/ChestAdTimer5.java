/*
 * Handles the fifth chest slot's countdown in GemDialog by chaining one-second timers. An instance
 * displays remainingSeconds5 in tvTime5 and, on finishing, either lowers the count and starts a
 * successor stored in chestTimer5, or at zero resets chestState5 to 0 and shows the ad chest image
 * again. The count and the timer reference belong to the owner dialog.
 */
package app.game;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.game.strategy.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChestAdTimer5 extends CountDownTimer {
    public final GemDialog owner;

    @Override
    public void onTick(long millisUntilFinished) {
        // Throws UninitializedPropertyAccessException when the dialog has not assigned tvTime5.
        TextView tvTime5 = this.owner.tvTime5;
        if (tvTime5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTime5");
            throw null;
        }
        tvTime5.setText(this.owner.formatDuration(this.owner.remainingSeconds5));
    }

    @Override
    public void onFinish() {
        // Exact zero is the only end condition. From 2, the chain runs 2 to 1, then 1 to 0, then
        // this branch.
        if (this.owner.remainingSeconds5 == 0) {
            this.owner.chestState5 = 0;
            TextView tvTime5 = this.owner.tvTime5;
            if (tvTime5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTime5");
                throw null;
            }
            tvTime5.setText("");
            this.owner.getIvChest5().setImageResource(R.drawable.ic_chest_ads);
        } else {
            // Re-arm for another second until the countdown reaches zero
            this.owner.remainingSeconds5--;
            // The owner's reference is replaced before start, so chestTimer5 points at the running
            // instance.
            this.owner.chestTimer5 = new ChestAdTimer5(this.owner);
            this.owner.chestTimer5.start();
        }
    }

    public ChestAdTimer5(GemDialog gemDialog) {
        // A 1000 ms total with a 1000 ms interval makes each instance a single one-second step.
        super(1000L, 1000L);
        this.owner = gemDialog;
    }
}
