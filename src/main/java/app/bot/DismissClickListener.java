/*
 * Click listener that closes the AlertDialog it was built with.
 */
package app.bot;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Every kind calls dismiss() on the held dialog, so kind never changes what a click does.
 */
public final class DismissClickListener
        implements View.OnClickListener {
    public final int kind;
    /**
     * The dialog is fixed at construction, and every click on any view using this listener
     * dismisses that same dialog.
     */
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3: {
                dialog.dismiss();
                break;
            }
            default:{
                dialog.dismiss();
            }
        }

    }


    public DismissClickListener(AlertDialog dialog, int kind ) {

        this.kind = kind;
        this.dialog = dialog;


    }
}
