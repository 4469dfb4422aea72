/*
 * One displayed second of the pre-game countdown. Each instance shows activity.waitSeconds and,
 * when it finishes, either chains a new instance or starts the game, then decrements waitSeconds.
 * For example, starting at 2 shows 2, then 1, then the start text, and finishes with waitSeconds
 * at -1.
 */
package app.bot;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.game.strategy.R;
import com.game.strategy.ui.game.GameActivity;

import timber.log.Timber;

public final class StartCountdown extends CountDownTimer {

	public final GameActivity activity;
	public final TextView label;
	public final View view;


	@Override public void onTick(long millisUntilFinished) {
		// Shows the shared counter, not millisUntilFinished.
		int count = activity.waitSeconds;

		if (count == 0)
			label.setText(activity.getString(R.string.game_start));
		else
			label.setText(String.valueOf(count));
	}


	@Override public void onFinish() {
		GameActivity context = activity;

		// At zero the game starts: sound, a delayed runnable after 1500 ms, removal of the
		// countdown view, clickable buttons, the game timer and the cooldown display.
		if (context.waitSeconds == 0) {
			if (context.isSoundEnabled()) {
				final var gameStartSound = context.gameStartSound;
				if (gameStartSound != null) gameStartSound.start();
			}

			new Handler(context.getMainLooper())
					.postDelayed(new DelayedRunnable(context, 3), 1500);

			context.binding.container.removeView(view);
			context.setButtonsClickable(true);
			context.setSecondCountdownTimer(new GameTimer(context));
			context.getSecondCountdownTimer().start();

			// creating attack-cooldown timer
			context.showCooldownCounter(context.getPlayerProperty().getClickCoolDown());


			// Only mode 3 with a bot controller starts a salary timer, using the profile's refresh
			// time.
			if (context.gameMode == 3) {
				final var botController = context.botController;
				if (botController != null) {
					Timber.d("#initEarnProcess");
					long earnInterval = botController.profile.salaryRefreshTime;
					(botController.spareTimer = new SalaryTimer(botController, earnInterval)).start();
				}
			}

		} else {
			// The next instance replaces the stored cooldown timer.
			context.setCooldownTimer(new StartCountdown(context, label, view));
			context.getCooldownTimer().start();
		}

		// The decrement follows the chaining, so the new instance shows the value that is one
		// lower.
		context.waitSeconds--;
	}


	public StartCountdown(GameActivity activity, TextView label, View view) {
		// 1100 ms total with a 1000 ms interval, so each instance covers about one shown second.
		super(1100, 1000);
		this.activity = activity;
		this.label = label;
		this.view = view;
	}
}
