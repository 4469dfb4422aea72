/*
 * After n ms, calls applyUpgrade(1), which divides the bot's prices by its multiplier to undo the
 * scaling applied with 0.
 */
package app.bot;

import android.os.CountDownTimer;

public final class UpgradeTimer extends CountDownTimer {
    public final BotController bot;

    @Override
    public void onTick(long ms) {
    }

    @Override
    public void onFinish() {
        this.bot.applyUpgrade(1);
    }

    public UpgradeTimer(long n, BotController botController) {
        super(n, 1000L);
        this.bot = botController;
    }
}
