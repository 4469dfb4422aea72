/*
 * Holds one computer opponent's economy and acts on it by buying projectiles, paying for steps of
 * progress and scaling prices. DecisionTimer drives the choices through canAfford, applyAction,
 * buyAffordable and advanceProgress. SalaryTimer adds pay, CooldownTimer ends the upgrade wait and
 * UpgradeTimer reverts the price scaling. All of them read and write the shared stats object and
 * report to the UI only through BotListener.
 */
package app.bot;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import app.binding.adapters.AppUtilsKt;
import app.game.GameConfig;

import kotlin.Pair;

public final class BotController {

    /**
     * 1 and 2 pick the easy and normal labels, and any other value is labelled hard; DecisionTimer
     * acts only for 1, 2 and 3.
     */
    public final int difficulty;
    public GameConfig profile;

    public BotStats stats;

    /**
     * Money right after the latest salary payment; the easy bot buys once money falls below half
     * of it.
     */
    public int lastMoney;

    public CountDownTimer actionTimer;

    public CountDownTimer spareTimer;

    /**
     * Set at start and when progress reaches its maximum, and cleared by each salary payment;
     * while it is set, the easy bot buys instead of advancing.
     */
    public boolean idle;

    public CountDownTimer cooldownTimer;

    public CountDownTimer pendingTimer;
    /**
     * When set, DecisionTimer skips every decision but keeps rescheduling itself.
     */
    public boolean stopped;
    public BotListener listener;
    public BotController(int difficulty, GameConfig profile, BotListener listener) {
        this.difficulty = difficulty;
        this.profile = profile;
        this.listener = listener;
        String s;
        // Every difficulty builds the same BotStats from the profile; only the status label
        // differs.
        switch (difficulty) {
            case 1 -> {
                this.stats = new BotStats(profile);
                this.lastMoney = this.stats.money;
                this.idle = true;
                s = "Easy Bot";
            }
            case 2 -> {
                this.stats = new BotStats(profile);
                this.lastMoney = this.stats.money;
                this.idle = true;
                s = "NORMAL Bot";
            }
            default ->{
                this.stats = new BotStats(profile);
                this.lastMoney = this.stats.money;
                this.idle = true;
                s = "Hard Bot";
            }

        }
        ;

        listener.onStatus(s);
        notifyProgress();
    }

    /**
     * Waits the slot's reload delay in ms on the main looper, then runs BotReloadRunnable; any
     * slot other than 1 or 2 uses delay3.
     */
    public final void scheduleAction(int n) {
        int n2;
        switch (n) {
            case 1 -> n2 = this.stats.delay1;
            case 2 -> n2 = this.stats.delay2;
            default -> n2 = this.stats.delay3;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new BotReloadRunnable(n, this), n2);
    }

    public final void applyAction(int n) {
        switch (n) {
            case 1 -> {
                // Only the first pending reload starts the delayed chain; later purchases just
                // raise the pending count for that chain to work through.
                if (++this.stats.scheduled1 == 1) {
                    this.scheduleAction(n);
                }
                --this.stats.count1;
            }
            case 2 -> {
                if (++this.stats.scheduled2 == 1) {
                    this.scheduleAction(n);
                }
                --this.stats.count2;
            }
            case 3 -> {
                if (++this.stats.scheduled3 == 1) {
                    this.scheduleAction(n);
                }
                --this.stats.count3;
            }
        }
        // n counts from 1, so slot 1 reads the first projectile's salary bonus. Slots 4 to 6 reach
        // only this line.
        this.stats.salary = this.stats.salary + this.profile.getProjectiles().get(n - 1).getSalaryUp();

    }

    /**
     * n == 0 multiplies every price by stats.multiplier, and any other n divides by it. For
     * example, multiplier 2 takes cost1 from 50 to 100 and back to 50. cost6 goes through n2 and
     * is stored last. Division truncates, and a multiplier of 0 makes the divide branch throw
     * ArithmeticException.
     */
    public final void applyUpgrade(int n) {
        BotStats botStats2;
        int n2 = this.stats.multiplier;
        if (n == 0) {
            this.listener.onUpgradeChanged(true);
            this.stats.doubled = true;

            BotStats botStats3 = this.stats;
            botStats3.upgradeCost = botStats3.upgradeCost * n2;
            BotStats botStats4 = this.stats;
            botStats4.bonusCost = botStats4.bonusCost * n2;
            BotStats botStats5 = this.stats;
            botStats5.cost1 = botStats5.cost1 * n2;
            BotStats botStats6 = this.stats;
            botStats6.cost2 = botStats6.cost2 * n2;
            BotStats botStats7 = this.stats;
            botStats7.cost3 = botStats7.cost3 * n2;
            BotStats botStats8 = this.stats;
            botStats8.cost4 = botStats8.cost4 * n2;
            BotStats botStats9 = this.stats;
            botStats9.cost5 = botStats9.cost5 * n2;
            botStats2 = this.stats;
            n2 *= botStats2.cost6;
        } else {
            this.listener.onUpgradeChanged(false);
            this.stats.doubled = false;

            BotStats botStats3 = this.stats;
            botStats3.upgradeCost = botStats3.upgradeCost / n2;
            BotStats botStats4 = this.stats;
            botStats4.bonusCost = botStats4.bonusCost / n2;
            BotStats botStats5 = this.stats;
            botStats5.cost1 = botStats5.cost1 / n2;
            BotStats botStats6 = this.stats;
            botStats6.cost2 = botStats6.cost2 / n2;
            BotStats botStats7 = this.stats;
            botStats7.cost3 = botStats7.cost3 / n2;
            BotStats botStats8 = this.stats;
            botStats8.cost4 = botStats8.cost4 / n2;
            BotStats botStats9 = this.stats;
            botStats9.cost5 = botStats9.cost5 / n2;
            botStats2 = this.stats;
            n2 = botStats2.cost6 / n2;
        }
        botStats2.cost6 = n2;
    }

    public final void advanceProgress() {

        // Price of the next step of progress. Money must be strictly greater than it, so money
        // equal to the price does not buy.
        int n = AppUtilsKt.computeLevel(this.stats);
        if (this.stats.progress >= this.stats.maxProgress || this.stats.money <= n) return;
        this.stats.money = this.stats.money - n;

        this.stats.progress = this.stats.progress + this.stats.progressStep;
        // Clamp: for example, progress 90 with step 20 and maximum 100 ends at 100, which also
        // sets idle below.
        if (this.stats.progress > this.stats.maxProgress) {
            this.stats.progress = this.stats.maxProgress;
        }

        if (this.stats.progress == this.stats.maxProgress) {
            this.idle = true;
        }
        this.notifyProgress();
    }

    // Buys the first affordable projectile, walking down from slot (size - 3) to slot 1.
    public final void buyAffordable() {
        Pair<Boolean, Integer> pair;
        // With fewer than four projectiles there is nothing to try. With six it tries slots 3, 2
        // and then 1, and it buys at most one.
        int n = this.profile.getProjectiles().size() - 4;
        if (n < 0) return;
        do {
            int n2 = n - 1;
            pair = this.canAfford(++n);
            if (pair.getFirst()) {
                this.stats.money = this.stats.money - pair.getSecond();
                this.applyAction(n);
                this.listener.onActionPerformed(n);
                return;
            }
            if (n2 < 0) return;
            n = n2;
        } while (true);
    }

    // Whether the projectile can be bought, paired with its cost; stock limits apply only while not unlocked.
    public final Pair<Boolean, Integer> canAfford(int n) {
        int n2 = 0;
        boolean bl = false;
        switch (n) {
            case 1 -> {
                n = this.stats.cost1;
                n2 = this.stats.count1;
            }
            case 2 -> {
                n = this.stats.cost2;
                n2 = this.stats.count2;
            }
            case 3 -> {
                n = this.stats.cost3;
                n2 = this.stats.count3;
            }
            case 4 -> {
                n = this.stats.cost4;
                n2 = this.stats.count4;
            }
            case 5 -> {
                n = this.stats.cost5;
                n2 = this.stats.count5;
            }
            case 6 -> {
                n = this.stats.cost6;
                n2 = this.stats.count6;
            }
            // Unknown slots cost 0 and have no stock: they are affordable when unlocked and money
            // is not negative, and never affordable otherwise.
            default -> {
                n = 0;
            }
        }
        if (this.stats.unlocked) {
            bl = this.stats.money >= n;
            return new Pair<>(bl, n);
        }
        // Example: money 100, cost 80 and stock 0 is affordable only when unlocked.
        bl = this.stats.money >= n;
        if (bl) {
            bl = n2 > 0;
        }
        return new Pair<>(bl, n);
    }

    /**
     * Stops every timer this bot runs: its decisions, pay, upgrade cooldown and inflation.
     */
    public final void cancelTimers() {
        // Timers not yet created are null and are skipped.
        if (this.actionTimer != null) this.actionTimer.cancel();
        if (this.spareTimer != null) this.spareTimer.cancel();
        if (this.cooldownTimer != null) this.cooldownTimer.cancel();
        if (this.pendingTimer != null) this.pendingTimer.cancel();
    }

    public final void notifyProgress() {
        String s = this.stats.progress + "/" + this.stats.maxProgress;
        // Integer percent: for example, 45 of 120 gives 37. A maxProgress of 0 throws
        // ArithmeticException.
        int n = this.stats.progress * 100 / this.stats.maxProgress;
        this.listener.onProgress(s, n);
    }

    /**
     * Callbacks to the UI. onStatus comes once from the constructor, onProgress from
     * notifyProgress and onUpgradeChanged from applyUpgrade. onActionPerformed follows every
     * purchase, onBoost comes when the upgrade is paid, and onReady when its cooldown ends.
     */
    public interface BotListener {
        void onProgress(String text, int percent);

        void onUpgradeChanged(boolean doubled);

        void onStatus(String difficultyLabel);

        void onActionPerformed(int action);

        void onBoost();

        void onReady();
    }
}
