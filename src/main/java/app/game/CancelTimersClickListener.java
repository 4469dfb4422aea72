/*
 * Click handler that stops every chest countdown GemDialog may be running and then closes the
 * dialog it was built with. It reads GemDialog's five timer fields directly when clicked, so
 * whichever timers exist at that moment are the ones cancelled.
 */
package app.game;

import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CancelTimersClickListener implements View.OnClickListener {

    public final GemDialog owner;
    public final AlertDialog dialog;

    public CancelTimersClickListener(final GemDialog owner, final AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final GemDialog gemDialog = owner;
        final AlertDialog hDialog = dialog;
        // Each timer field may still be null if that chest never started counting, so each one is
        // checked before cancel.
        final CountDownTimer countDownTimer1 = gemDialog.chestTimer1;
        if (countDownTimer1 != null) {
            countDownTimer1.cancel();
        }
        final CountDownTimer countDownTimer2 = gemDialog.chestTimer2;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        final CountDownTimer countDownTimer3 = gemDialog.chestTimer3;
        if (countDownTimer3 != null) {
            countDownTimer3.cancel();
        }
        final CountDownTimer countDownTimer4 = gemDialog.chestTimer4;
        if (countDownTimer4 != null) {
            countDownTimer4.cancel();
        }
        final CountDownTimer countDownTimer5 = gemDialog.chestTimer5;
        if (countDownTimer5 != null) {
            countDownTimer5.cancel();
        }
        // Dismissal comes after all five cancels so no countdown keeps updating GemDialog's views
        // once the dialog is gone.
        hDialog.dismiss();
    }
}
