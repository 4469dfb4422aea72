/*
 * Countdown started when the bot pays for its upgrade. While it runs, stats.cooling stops the
 * normal bot from buying slot 3 or paying again. When it ends, the bot is unlocked, maxProgress
 * returns to baseMaxProgress and the listener gets onReady.
 */
package app.bot;

import android.os.CountDownTimer;

public final class CooldownTimer extends CountDownTimer {
    public final BotController bot;

    @Override
    public void onTick(long ms) {
        this.bot.stats.cooling = true;
    }

    @Override
    public void onFinish() {
        this.bot.stats.cooling = false;

        this.bot.stats.unlocked = true;
        this.bot.stats.maxProgress = this.bot.stats.baseMaxProgress;
        this.bot.listener.onReady();
    }

    public CooldownTimer(long n, long n2, BotController botController) {
        super(n, n2);
        this.bot = botController;
    }
}
