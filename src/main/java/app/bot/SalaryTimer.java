/*
 * Pays the bot its salary on every tick, at the given interval in ms, across a run of one hour
 * (3600000 ms). Each payment clears idle, records the new money as lastMoney and replaces the
 * running DecisionTimer with a fresh one of 500 ms, so a decision follows each payday.
 */
package app.bot;

import android.os.CountDownTimer;
import timber.log.Timber;

public final class SalaryTimer extends CountDownTimer {
    public final BotController bot;

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long ms) {
        this.bot.stats.money = this.bot.stats.money + this.bot.stats.salary;
        Timber.d("#Bot -----------  salary - " + this.bot.stats.salary + " money - " + this.bot.stats.money + " ----------- ");

        if (this.bot.actionTimer != null) {
            this.bot.actionTimer.cancel();
        }
        BotController botController = this.bot;
        botController.idle = false;
        botController.lastMoney = botController.stats.money;
        botController.actionTimer = new DecisionTimer(500L, botController).start();
    }

    public SalaryTimer(BotController botController, long n) {
        super(3600000L, n);
        this.bot = botController;
    }
}
