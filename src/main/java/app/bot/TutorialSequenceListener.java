/*
 * Listens to a TapTargetSequence: it calls the activity's startTutorial when the sequence
 * finishes, logs a cancellation, and ignores individual steps.
 */
package app.bot;

import com.game.strategy.ui.game.GameActivity;

import timber.log.Timber;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

public final class TutorialSequenceListener implements TapTargetSequence.Listener {
	public final GameActivity activity;


	@Override public void onSequenceFinish() {
		activity.startTutorial();
	}


	@Override
	public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {

	}


	@Override
	public void onSequenceCanceled(TapTarget lastTarget) {
		Timber.d("onSequenceCanceled");
	}


	public TutorialSequenceListener(GameActivity activity) {
		this.activity = activity;
	}
}
