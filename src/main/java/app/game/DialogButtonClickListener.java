/*
 * Click handler whose integer kind selects the action: kind 0 finishes every activity in the
 * context's task affinity, and any other value opens the store page through
 * AppUtilsKt.openPlayStore.
 */
package app.game;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.binding.adapters.AppUtilsKt;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;

    @Override
    public final void onClick(View view) {
        // kind 0 closes the app, any other kind opens the store page
        switch (this.kind) {
            case 0:
                // This branch needs an Activity; any other Context makes the cast throw
                // ClassCastException.
                Context context = this.context;
                ((Activity) context).finishAffinity();
                return;
            default:
                Context context2 = this.context;
                // The store branch passes the Context on without casting it.
                AppUtilsKt.openPlayStore(context2);
                return;
        }
    }

    public DialogButtonClickListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
}
