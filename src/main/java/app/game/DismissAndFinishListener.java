/*
 * Click handler that dismisses the given dialog and then finishes the activity behind it.
 */
package app.game;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissAndFinishListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Context context;

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        Context context = this.context;
        // Dismissal happens before the cast, so a non-Activity context throws ClassCastException
        // only after the dialog is already gone.
        alertDialog.dismiss();
        ((Activity) context).finish();
    }

    public DismissAndFinishListener(AlertDialog alertDialog, Context context) {
        this.dialog = alertDialog;
        this.context = context;
    }
}
