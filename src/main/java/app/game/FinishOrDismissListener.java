/*
 * Click handler that either finishes the hosting activity or just dismisses the dialog, as chosen
 * by the finishActivity flag.
 */
package app.game;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class FinishOrDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final boolean finishActivity;
    public final Context context;

    @Override
    public final void onClick(View view) {
        boolean finishActivity = this.finishActivity;
        Context context = this.context;
        AlertDialog alertDialog = this.dialog;
        // True finishes the activity without dismissing the dialog here, and needs an Activity
        // context. False closes only the dialog and leaves the activity running.
        if (finishActivity) {
            ((Activity) context).finish();
        } else {
            alertDialog.dismiss();
        }
    }

    /**
     * The argument order differs from the field order: flag, context, then dialog.
     */
    public FinishOrDismissListener(boolean finishActivity, Context context, AlertDialog alertDialog) {
        this.finishActivity = finishActivity;
        this.context = context;
        this.dialog = alertDialog;
    }
}
