/*
 * Handles a click on one of two dialogs, chosen by which constructor built the listener. On the
 * game dialog it dismisses the dialog, zeroes the unit health, refreshes the game and ends a
 * mode-3 game. On the rate dialog it runs the callback and then calls AppUtilsKt.openPlayStore.
 */
package app.bot;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.game.strategy.ui.game.GameActivity;

import app.binding.adapters.AppUtilsKt;

public final class DialogClickListener implements View.OnClickListener {

    public final Object owner;

    public final Object host;

    // 0: dismiss the dialog and reset the unit's health, 1: rate dialog
    public final int kind;

    /**
     * owner and host are stored as Object and cast back in onClick, so each constructor must set
     * kind to match the types it stores.
     */
    public DialogClickListener(AlertDialog dialog, GameActivity gameActivity) {
        this.kind = 0;
        this.owner = dialog;
        this.host = gameActivity;
    }

    public DialogClickListener(ActionCallback rateDialogListener, Context context) {
        this.kind = 1;
        this.owner = rateDialogListener;
        this.host = context;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Any kind other than 0 takes the rate path, and case 0 drops out of the switch to the
        // dialog code below.
        switch (kind) {
            default: {
                ActionCallback rateDialogListener = (ActionCallback)this.owner;
                Context context = (Context)this.host;

                rateDialogListener.execute();
                AppUtilsKt.openPlayStore(context);
                return;
            }
            case 0: 
        }
        AlertDialog dialog = (AlertDialog)this.owner;
        GameActivity gameActivity = (GameActivity)this.host;

        dialog.dismiss();
        gameActivity.getPlayerProperty().setUnitHealth(0);
        gameActivity.refreshGameState();
        // endGame(0) runs only in game mode 3, after the health has already been zeroed and the
        // state refreshed.
        if (gameActivity.getGameMode() == 3) {
            gameActivity.endGame(0);
        }
    }

}
