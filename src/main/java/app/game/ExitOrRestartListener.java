/*
 * Click handler that, depending on the exit flag, either finishes all activities sharing the
 * context's task affinity or starts MainActivity.
 */
package app.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.game.strategy.MainActivity;

public final class ExitOrRestartListener implements View.OnClickListener {
    public final boolean exit;
    public final Context context;

    @Override
    public final void onClick(View view) {
        boolean exit = this.exit;
        Context context = this.context;
        // Only the exit branch casts to Activity; the restart branch works through the plain
        // Context.
        if (exit) {
            ((Activity) context).finishAffinity();
        } else {
            context.startActivity(new Intent(context, MainActivity.class));
        }
    }

    public ExitOrRestartListener(boolean exit, Context context) {
        this.exit = exit;
        this.context = context;
    }
}
