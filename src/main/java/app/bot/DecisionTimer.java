/*
 * Makes one move for the bot each run, chosen by difficulty: buy a projectile, pay for the
 * upgrade, or fall through to advanceProgress. The tick interval equals the duration, so a run
 * ticks about once. onFinish then starts the next timer after 200 to 500 ms, forming a chain
 * stored in bot.actionTimer. SalaryTimer cancels this chain on each payment and starts a new one
 * of 500 ms.
 */
package app.bot;

import android.os.CountDownTimer;

import kotlin.Pair;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import timber.log.Timber;

public final class DecisionTimer extends CountDownTimer {

    public final BotController bot;
    @Override
    public void onTick(long ms) {
        // A stopped bot makes no moves, though onFinish still schedules the next run.
        if (this.bot.stopped) return;
        boolean bl;
        boolean bl2 = true;
        switch (this.bot.difficulty) {
            // Buys while idle, when money fell below half of the last payout, or when progress is full.
            case 1 -> {
                bl = this.bot.idle;
                if (bl) {
                    this.bot.buyAffordable();
                    return;
                }
                if (bl) return;

                // Example: lastMoney 999 gives a threshold of 499, so money 498 buys.
                if (this.bot.stats.money < this.bot.lastMoney / 2) {
                    bl = bl2;
                } else {
                    bl = false;
                }
                if (bl) {
                    this.bot.buyAffordable();
                    return;
                }
                if (bl) return;

                if (this.bot.stats.progress == this.bot.stats.maxProgress) {
                    bl = true;
                } else {
                    bl = false;
                }
                if (bl) {
                    this.bot.buyAffordable();
                    return;
                }
                if (bl) return;

                // No buying reason applied, so the bot advances progress below.
                break;
            }
            case 2 -> {
                // Example: with maxProgress 100, progress must be 19 or more to buy; at 18 or
                // below the bot advances progress.
                if (this.bot.stats.progress > (double)this.bot.stats.maxProgress * 0.18) {
                    bl = bl2;
                } else {
                    bl = false;
                }
                if (bl) {
                    int n;
                    Timber.d("HARD_BOT salary - " + this.bot.stats.salary);
                    // Salary from 0 to 280 limits the bot to slot 1, and the move ends whether or
                    // not it bought.
                    if (this.bot.stats.salary >= 0 && this.bot.stats.salary < 281) {
                        bl2 = true;
                    } else {
                        bl2 = false;
                    }
                    if (bl2) {
                        Pair<Boolean, Integer> pair = this.bot.canAfford(1);
                        if (pair.getFirst().booleanValue()) {
                            this.bot.stats.money = this.bot.stats.money - pair.getSecond().intValue();
                            this.bot.applyAction(1);
                            this.bot.listener.onActionPerformed(1);
                        }
                        return;
                    }

                    Pair<Boolean, Integer> pair;
                    // Once unlocked, the slot is a random one from 4 to 6.
                    if (this.bot.stats.unlocked) {
                        int n2;

                        // IntRange is inclusive, so 4, 5 and 6 are all possible; canAfford ignores
                        // stock for an unlocked bot.
                        n2 = RangesKt.random(new IntRange(4, 6), Random.Default);
                        pair = this.bot.canAfford(n2);
                        if (pair.getFirst().booleanValue() == false) return;
                        n = n2;
                    } else {
                        if (this.bot.stats.unlocked) return;

                        // With money from 0 to 1300 the bot buys slot 3 if it can, but never while
                        // cooling.
                        if (this.bot.stats.money >= 0 && this.bot.stats.money < 1301) {
                            bl = true;
                        } else {
                            bl = false;
                        }
                        if (bl) {
                            if (this.bot.stats.cooling) return;

                            pair = this.bot.canAfford(3);
                            Timber.d("NORMAL_BOT NOT_UPGRADE pair " + pair + " , money - " + this.bot.stats.money);
                            if (pair.getFirst().booleanValue() == false) return;
                            n = 3;
                        } else {
                            // Enough money: pay for the upgrade and start its cooldown.
                            if (this.bot.stats.unlocked == false && this.bot.stats.cooling == false && this.bot.stats.unlocked == false && this.bot.stats.money >= this.bot.stats.upgradeCost) {
                                this.bot.stats.money = this.bot.stats.money - this.bot.stats.upgradeCost;
                                // The tick interval is a hundredth of the cooldown, so 60000 ms
                                // ticks every 600 ms. The timer is kept so cancelTimers can stop
                                // it.
                                long l2 = this.bot.stats.cooldownMillis;
                                long l3 = l2 / 100L;
                                this.bot.listener.onBoost();
                                this.bot.cooldownTimer = new CooldownTimer(l2, l3, this.bot);
                                this.bot.cooldownTimer.start();
                                return;
                            }
                            return;
                        }
                    }
                    // Shared purchase step for the random slot from 4 to 6 and for slot 3.
                    this.bot.stats.money = this.bot.stats.money - pair.getSecond().intValue();
                    this.bot.applyAction(n);
                    this.bot.listener.onActionPerformed(n);
                    return;
                }

                if (bl) return;

                break;
            }
            case 3 -> {

                // Integer half: for example, maxProgress 101 gives 50, so progress must reach 51.
                if (this.bot.stats.progress > this.bot.stats.maxProgress / 2) {
                    bl = true;
                } else {
                    bl = false;
                }
                if (bl) {
                    // A random slot from 1 to 3; if it is unaffordable, the move ends without
                    // advancing progress.
                    int n = RangesKt.random(new IntRange(1, 3), Random.Default);
                    Pair<Boolean, Integer> pair = this.bot.canAfford(n);
                    if (pair.getFirst().booleanValue()) {
                        this.bot.stats.money = this.bot.stats.money - pair.getSecond().intValue();
                        this.bot.applyAction(n);
                        this.bot.listener.onActionPerformed(n);
                    }
                    return;
                }

                if (bl) return;

                break;
            }
            // Difficulties other than 1 to 3 never act.
            default -> {
                return;
            }
        }
        this.bot.advanceProgress();
    }

    @Override
    public void onFinish() {
        // The next run lasts 200 to 500 ms inclusive and replaces bot.actionTimer.
        long l2 = RangesKt.random(new IntRange(200, 500), Random.Default);
        BotController botController = this.bot;
        botController.actionTimer = new DecisionTimer(l2, botController).start();
    }

    public DecisionTimer(long n, BotController botController) {
        super(n, n);
        this.bot = botController;
    }
}
