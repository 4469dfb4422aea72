/*
 * Posts a MainActionRunnable for the activity and action type onto the given handler, to run after
 * delay milliseconds.
 */
package app.strategy.callbacks;

import android.os.Handler;

import com.game.strategy.MainActivity;

public final class DelayedPoster {

    public static void scheduleDelayed(MainActivity activity, int type, Handler handler, long delay) {
        handler.postDelayed(new MainActionRunnable(activity, type), delay);
    }
}
