package app.bot;

import android.view.View;

/**
 * Every kind calls dismiss() on the held b_2, so kind never changes what a click does.
 */
public final class DismissClickListener
        implements View.OnClickListener {
    public final int kind;
    public final androidx.appcompat.app.b_2 dialog;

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


    public DismissClickListener(androidx.appcompat.app.b_2 dialog, int kind ) {

        this.kind = kind;
        this.dialog = dialog;


    }
}
