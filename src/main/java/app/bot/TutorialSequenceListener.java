package app.bot;

import com.game.strategy.ui.game.GameActivity;

import logging.AppLog;

import tutorial.SequenceTarget;
import tutorial.TargetSequence;

/**
 * Starts the tutorial once the target sequence completes. Step events are ignored and cancellation
 * is only logged.
 */
public final class TutorialSequenceListener implements TargetSequence.SequenceListener {
	public final GameActivity activity;


	@Override public void onSequenceFinished() {
		activity.startTutorial();
	}


	@Override
	public void onSequenceStep(SequenceTarget lastTarget, boolean targetClicked) {

	}


	@Override
	public void onSequenceCanceled(SequenceTarget lastTarget) {
		AppLog.instance.info("onSequenceCanceled");
	}


	public TutorialSequenceListener(GameActivity activity) {
		this.activity = activity;
	}
}
