/*
 * Counts down 20 seconds, logs the time left at each one-second tick, and tells the service
 * through a local broadcast when the countdown ends.
 */
package app.strategy.callbacks;

import android.os.CountDownTimer;

import com.game.strategy.BackgroundSocketService;

import timber.log.Timber;

public final class ConnectionTimeoutTimer extends CountDownTimer {
    public final BackgroundSocketService service;

    @Override
    public final void onFinish() {
        // Sends code 2 with an empty payload once the countdown ends without a cancel.
        this.service.sendLocalBroadcast(2, "");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        String message = "millisUntilFinished - " + millisUntilFinished;
        Timber.d(message);
    }

    public ConnectionTimeoutTimer(BackgroundSocketService service) {
        // Total time is 20000 ms with a tick every 1000 ms, so roughly twenty ticks are logged
        // before onFinish.
        super(20000L, 1000L);
        this.service = service;
    }
}
