/*
 * Drives chest 1's countdown as a chain of one-second timers that share state with GemDialog. Each
 * instance shows GemDialog.remainingSeconds1 in tvTime1, then on finish either decrements the
 * counter and starts a new instance stored in chestTimer1, or, at zero, marks the chest ready and
 * resets its views.
 */
package app.game;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.game.strategy.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChestCountdownTimer extends CountDownTimer {

    public final GemDialog owner;

    public ChestCountdownTimer(GemDialog owner) {
        // Total and interval are both 1000 ms, so one instance covers exactly one second of the
        // countdown.
        super(1000, 1000);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        final GemDialog gemDialog = owner;
        // Example: from 2 the first finish leaves 1, the next leaves 0, and the third takes the
        // reset branch.
        if (gemDialog.remainingSeconds1 != 0 ) {
            gemDialog.remainingSeconds1 += -1;
            gemDialog.chestTimer1 = new ChestCountdownTimer(gemDialog);
            gemDialog.chestTimer1.start();
        } else {
            // State 0 is the value TimeButtonClickListener treats as needing a rewarded ad before
            // the chest opens.
            gemDialog.chestState1 = 0;
            TextView tvTime1 = gemDialog.tvTime1;
            // A null tvTime1 means the view was never bound; this throws instead of failing later
            // with a bare NullPointerException.
            if (tvTime1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTime1");
                throw null;
            }
            tvTime1.setText("");
            gemDialog.getIvChest1().setImageResource(R.drawable.ic_chest_ads);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        final GemDialog gemDialog = owner;
        TextView tvTime1 = gemDialog.tvTime1;
        if (tvTime1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTime1");

            throw null;
        }

        tvTime1.setText(gemDialog.formatDuration(gemDialog.remainingSeconds1));
    }
}
