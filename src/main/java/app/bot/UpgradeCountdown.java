/*
 * Drives the upgrade progress display. Each tick adds one to activity.lastProgress and shows it as
 * a percentage. When the value reaches exactly 100, it cancels the activity's countdown timer,
 * marks the upgrade done, updates the views and, for modes 1 and 2, sends the player's xp over the
 * socket. The 1,000,000 ms total keeps ticks coming until that cancel; with a 50 ms interval and
 * lastProgress starting at 0, 100 is reached after about 5 seconds.
 */
package app.bot;

import android.os.CountDownTimer;
import android.view.View;

import app.binding.adapters.AppUtilsKt;
import com.game.strategy.R;
import com.game.strategy.data.ActionProperty;
import com.game.strategy.ui.game.GameActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpgradeCountdown extends CountDownTimer {

	public final GameActivity activity;

	@Override public void onTick(long millisUntilFinished) {
		activity.lastProgress += 1;
		activity.getPlayerProperty().isUpgrading = true;

		String text = activity.lastProgress + "%";

		activity.binding.tvUpgradeProgress.setText(text);

		if (activity.lastProgress == 100) {
			// Cancels whichever timer the activity stores, which stops this one only if it is that
			// instance.
			activity.getCountdownTimer().cancel();
			if (activity.isSoundEnabled() && AppUtilsKt.isAppInForeground()) {
				final var upgradeSound = activity.upgradeSound;
				if (upgradeSound != null) upgradeSound.start();
			}
			activity.getPlayerProperty().isUpgrading = false;
			activity.getPlayerProperty().isUpgraded = true;
			activity.getPlayerProperty().currentLevel = activity.getPlayerProperty().nextLevel;
			activity.binding.tvUpgradeProgress.setText("100%");
			activity.binding.tvUpgradeProgress.setVisibility(View.GONE);
			activity.binding.upgradeBackground.setImageResource(R.drawable.bg_btn_upgraded);

			// Modes 1 and 3 show the 2x cannon image and mode 2 the 3x image; any other mode
			// leaves both unchanged.
			switch (activity.gameMode) {
				case 1, 3 -> {
					activity.binding.canonUpgrade2x.setImageResource(R.drawable.blue_canon_upgrade_2x);
				}

				case 2 -> {
					activity.binding.canonUpgrade3x.setImageResource(R.drawable.blue_canon_upgrade_3x);
				}
			}
			// The upgrade button is re-enabled only below the maximum level.
			if (!activity.getPlayerProperty().isMaxLevel)
			activity.binding.btnUpgrade.setEnabled(true);
			activity.refreshGameState();
			activity.updateStats();

			// Sending appropriate socket message according to game mode

			try {
				ActionProperty actionProperty;

				// Mode 1 targets one enemy connection and passes 0 as the second; mode 2 targets
				// two connections and adds the userID.
				switch (activity.gameMode) {
					case 1 -> {
						JSONObject jo = new JSONObject();
						jo.put("xp", activity.getPlayerProperty().xp);
						actionProperty = new ActionProperty(
								activity.gameMode,
								activity.gameId,
								"game", 1,
								activity.enemyConnectionId,
								0,
								jo.toString()
						);

					}
					case 2 -> {
						JSONObject jo = new JSONObject();
						jo.put("xp", activity.getPlayerProperty().xp);
						jo.put("userID", activity.getUserData().getUserID());
						actionProperty = new ActionProperty(
								activity.gameMode,
								activity.gameId,
								"game", 1,
								activity.enemyConnectionId1,
								activity.enemyConnectionId2,
								jo.toString()
						);

					}

					default -> {
						// Any other mode returns before sending a message, after all the view and
						// state updates are done.
						return;
					}
				}

				AppUtilsKt.sendMessageViaSocket(activity, AppUtilsKt.toJson(actionProperty));
			} catch (JSONException e) {
				// Wraps the checked JSONException so the tick callback can throw it.
				throw new RuntimeException(e);
			}

		}

	}


	@Override public void onFinish() {
	}


	public UpgradeCountdown(
			long countdownInterval,
			GameActivity activity
	) {

		super(1000000, countdownInterval);
		this.activity = activity;
	}
}
