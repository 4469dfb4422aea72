package app.bot;

/**
 * Returns one of the bot's projectiles to stock once its recharge time is over, and posts the next
 * return while more of that slot are still recharging. Slots other than 1 and 2 are slot 3.
 */
public final class BotReloadRunnable implements Runnable {
    public final int slot;
    public final BotController bot;

    @Override
    public void run() {
        BotStats stats = this.bot.stats;
        switch (slot) {
            case 1 -> {
                stats.count1 = stats.count1 + 1;
                stats.scheduled1 = stats.scheduled1 - 1;
                if (stats.scheduled1 > 0) {
                    this.bot.scheduleAction(slot);
                }
            }
            case 2 -> {
                stats.count2 = stats.count2 + 1;
                stats.scheduled2 = stats.scheduled2 - 1;
                if (stats.scheduled2 > 0) {
                    this.bot.scheduleAction(slot);
                }
            }
            default -> {
                stats.count3 = stats.count3 + 1;
                stats.scheduled3 = stats.scheduled3 - 1;
                if (stats.scheduled3 > 0) {
                    this.bot.scheduleAction(slot);
                }
            }
        }
    }

    public BotReloadRunnable(int slot, BotController botController) {
        this.slot = slot;
        this.bot = botController;
    }
}
