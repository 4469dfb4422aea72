package app.bot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.game.strategy.R;
import com.game.strategy.ui.game.GameActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Posted by endGame: records the result (1 is a win) in the activity's flag, counts a won bot game,
 * and shows the result in a dialog whose only button closes the game and hands the result to the
 * main screen.
 */
public final class GameOverRunnable implements Runnable {
    public final GameActivity activity;
    public final int result;

    @Override
    public void run() {
        GameActivity activity = this.activity;
        if (activity.isFinishing()) return;
        activity.flag = result == 1;
        // a won bot game counts into the bot wins that the main screen syncs and picks the bot by
        if (activity.flag && activity.getGameMode() == 3) {
            activity.getPreferenceUtil().preferences.edit().putInt("numberWinBot", activity.getNumberWinBot() + 1).apply();
        }
        View alertView = LayoutInflater.from(activity).inflate(R.layout.dialog_default, null, false);
        TextView cancelTv = alertView.findViewById(R.id.tv_negative);
        TextView okTv = alertView.findViewById(R.id.tv_positive);
        TextView alertText = alertView.findViewById(R.id.tv_msg);
        alertText.setText(activity.flag ? R.string.victory_label : R.string.defeat_label);
        cancelTv.setVisibility(View.GONE);
        okTv.setText(activity.getString(R.string.ok_label));
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity, R.style.CustomDialog);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(alertView);
        AlertDialog dialog = dialogBuilder.show();
        GameActionClickListener finishListener = new GameActionClickListener(activity, 2);
        okTv.setOnClickListener(view -> {
            dialog.dismiss();
            finishListener.onClick(view);
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public GameOverRunnable(GameActivity activity, int result) {
        this.activity = activity;
        this.result = result;
    }
}
