/*
 * Holds one side's changing match state as public fields, copied from GameConfig in the
 * constructor and then read and written directly or through the accessor names below. Each of
 * slots 1 to 3 keeps its stock in two counters: BotReloadRunnable adds one to countN, takes one
 * from scheduledN, and posts the next reload while scheduledN stays above zero. Damage and salary
 * steps are not copied into fields; their getters read the config on each call.
 */
package app.bot;

import app.game.GameConfig;

/**
 * One side's state in a match, started from the game settings: the player's (GameActivity,
 * ProjectileAnimator) or the bot's (BotController). The callers name the same values in several
 * ways; the fields hold each value once and the getters below hand out the other names. The
 * player's castle health is xp of maxXp, the bot's is progress of maxProgress.
 */
public final class BotStats {
    public final GameConfig config;

    public int xp;
    public int maxXp;
    /**
     * Starts from startXP like xp and is capped by the same maxXP, so both sides open with equal
     * health.
     */
    public int progress;
    public int maxProgress;
    /**
     * A second copy of maxXP, equal to maxProgress once the constructor has run; no method in this
     * class writes either of them later.
     */
    public int baseMaxProgress;
    // health added by one heal
    public int progressStep;
    // heal price, set by refreshGameState
    public int level;

    /**
     * Starts at startMoney; getPlayerBalance and setPlayerBalance read and write this same field.
     */
    public int money;
    public int salary;
    // milliseconds between two salary pay-outs
    public int earnTime;

    // prices of projectiles 1 to 3, and of 4 to 6 once upgraded
    public int cost1;
    public int cost2;
    public int cost3;
    public int cost4;
    public int cost5;
    public int cost6;
    /**
     * The same field is also the special price, and setSpecialPrice writes it, so a change made
     * under either name shows under both.
     */
    public int upgradeCost;
    // price of the 1x attack on the enemy bank
    public int bonusCost;

    // projectiles in stock, those fired and not yet recharged, and the recharge times in ms
    public int count1;
    public int count2;
    public int count3;
    public int count4;
    public int count5;
    public int count6;
    /**
     * The constructor leaves these at Java's default of zero. Each BotReloadRunnable run takes one
     * off and queues another while the result stays above zero: 2 becomes 1 and queues one more,
     * and 1 becomes 0 and stops.
     */
    public int scheduled1;
    public int scheduled2;
    public int scheduled3;
    /**
     * Recharge times exist only for slots 1 to 3, the three slots that BotReloadRunnable handles.
     */
    public int delay1;
    public int delay2;
    public int delay3;

    // the player's upgrade, then the bot's
    public boolean isUpgrading;
    /**
     * getUnlimited and getUpgradesUnlocked both return this field, so the two always agree.
     */
    public boolean isUpgraded;
    public boolean isMaxLevel;
    /**
     * Starts at 1, with nextLevel one above it; no method in this class moves either value.
     */
    public int currentLevel;
    public int nextLevel;
    public boolean cooling;
    public boolean unlocked;
    /**
     * Filled from upgradeFreezeTime and handed out by getUpgradeTime.
     */
    public long cooldownMillis;

    // inflation: prices times multiplier for inflationTime ms once the own bank is destroyed
    public boolean doubled;
    /**
     * Used by computeLevel in AppUtils. While doubled is set, a priceUpXP of 50 with a multiplier
     * of 2 gives a heal price of 100; while it is unset, the price stays at 50.
     */
    public int multiplier;
    public long inflationTime;

    // the 1x attack waits clickCoolDown ms after each use
    public boolean attackCooldown;
    public long clickCoolDown;

    /**
     * Fields not set here start at Java's zero or false: the heal price level, scheduled1 to
     * scheduled3, and every upgrade, inflation and attack flag.
     */
    public BotStats(GameConfig config) {
        this.config = config;
        this.xp = config.startXP;
        this.maxXp = config.maxXP;
        this.progress = config.startXP;
        this.maxProgress = config.maxXP;
        this.baseMaxProgress = config.maxXP;
        this.progressStep = config.countUpXP;
        this.money = config.startMoney;
        this.salary = config.salary;
        this.earnTime = config.salaryRefreshTime;
        // GameConfig numbers projectiles from 0 and these fields from 1, so cost1 takes
        // projectile0Price and cost6 takes projectile5Price. Counts, delays, damages and salary
        // steps shift the same way.
        this.cost1 = config.projectile0Price;
        this.cost2 = config.projectile1Price;
        this.cost3 = config.projectile2Price;
        this.cost4 = config.projectile3Price;
        this.cost5 = config.projectile4Price;
        this.cost6 = config.projectile5Price;
        this.upgradeCost = config.upgradePrice;
        // the 1x attack fires projectile 1
        this.bonusCost = config.projectile0Price;
        this.count1 = config.projectile0Count;
        this.count2 = config.projectile1Count;
        this.count3 = config.projectile2Count;
        this.count4 = config.projectile3Count;
        this.count5 = config.projectile4Count;
        this.count6 = config.projectile5Count;
        this.delay1 = config.projectile0RechargeTime;
        this.delay2 = config.projectile1RechargeTime;
        this.delay3 = config.projectile2RechargeTime;
        this.currentLevel = 1;
        this.nextLevel = 2;
        this.cooldownMillis = config.upgradeFreezeTime;
        this.multiplier = config.inflationExpandMultiplicity;
        this.inflationTime = config.inflationActionTime;
        // The cool-down of the 1x attack reuses the config's inflationRefreshTime.
        this.clickCoolDown = config.inflationRefreshTime;
    }

    public int getPlayerBalance() {
        return money;
    }

    public void setPlayerBalance(int value) {
        money = value;
    }

    /**
     * The unit health names reach xp only; the bot's progress has no getter or setter here.
     */
    public int getUnitHealth() {
        return xp;
    }

    public void setUnitHealth(int value) {
        xp = value;
    }

    /**
     * The health gained per heal, taken from the config's countUpXP.
     */
    public int getAutoIncBy() {
        return progressStep;
    }

    public int getEarnValue() {
        return salary;
    }

    /**
     * Returns earnTime, the salary interval in milliseconds.
     */
    public int getGameTime() {
        return earnTime;
    }

    public int getUpgradeCost() {
        return upgradeCost;
    }

    public long getUpgradeTime() {
        return cooldownMillis;
    }

    public int getCostFor1xAttack() {
        return bonusCost;
    }

    public long getClickCoolDown() {
        return clickCoolDown;
    }

    public boolean getUnlimited() {
        return isUpgraded;
    }

    public boolean getUpgradesUnlocked() {
        return isUpgraded;
    }

    public boolean getInflationActive() {
        return doubled;
    }

    public void setInflationActive(boolean value) {
        doubled = value;
    }

    public int getInflationMultiplier() {
        return multiplier;
    }

    public int getSpecialPrice() {
        return upgradeCost;
    }

    public void setSpecialPrice(int value) {
        upgradeCost = value;
    }

    /**
     * The standard price is bonusCost, the price of the 1x attack. It starts equal to projectile
     * 1's price but has its own setter, so the two can differ later.
     */
    public int getStandardPrice() {
        return bonusCost;
    }

    public void setStandardPrice(int value) {
        bonusCost = value;
    }

    /**
     * getProjectileNCost and getProjectileNPrice read the same cost field, so a value set through
     * setProjectile1Price is what getProjectile1Cost returns.
     */
    public int getProjectile1Cost() {
        return cost1;
    }

    public int getProjectile2Cost() {
        return cost2;
    }

    public int getProjectile3Cost() {
        return cost3;
    }

    public int getProjectile4Cost() {
        return cost4;
    }

    public int getProjectile5Cost() {
        return cost5;
    }

    public int getProjectile6Cost() {
        return cost6;
    }

    public int getProjectile1Price() {
        return cost1;
    }

    public void setProjectile1Price(int value) {
        cost1 = value;
    }

    public int getProjectile2Price() {
        return cost2;
    }

    public void setProjectile2Price(int value) {
        cost2 = value;
    }

    public int getProjectile3Price() {
        return cost3;
    }

    public void setProjectile3Price(int value) {
        cost3 = value;
    }

    /**
     * Projectiles 4 to 6 each have three read names: getUpgradeNPrice, getUnlimitedCostN and
     * getProjectile(N+3)Cost all return cost4 to cost6.
     */
    public int getUpgrade1Price() {
        return cost4;
    }

    public void setUpgrade1Price(int value) {
        cost4 = value;
    }

    public int getUpgrade2Price() {
        return cost5;
    }

    public void setUpgrade2Price(int value) {
        cost5 = value;
    }

    public int getUpgrade3Price() {
        return cost6;
    }

    public void setUpgrade3Price(int value) {
        cost6 = value;
    }

    public int getUnlimitedCost1() {
        return cost4;
    }

    public int getUnlimitedCost2() {
        return cost5;
    }

    public int getUnlimitedCost3() {
        return cost6;
    }

    /**
     * The Charge, Count and Max getters all return the current stock countN, so getMax1 changes
     * whenever count1 does, for example rising by one on each BotReloadRunnable run for slot 1.
     */
    public int getProjectile1Charge() {
        return count1;
    }

    public int getProjectile2Charge() {
        return count2;
    }

    public int getProjectile3Charge() {
        return count3;
    }

    public int getProjectile4Charge() {
        return count4;
    }

    public int getProjectile5Charge() {
        return count5;
    }

    public int getProjectile6Charge() {
        return count6;
    }

    public int getProjectile1Count() {
        return count1;
    }

    public void setProjectile1Count(int value) {
        count1 = value;
    }

    public int getProjectile2Count() {
        return count2;
    }

    public void setProjectile2Count(int value) {
        count2 = value;
    }

    public int getProjectile3Count() {
        return count3;
    }

    public void setProjectile3Count(int value) {
        count3 = value;
    }

    public int getMax1() {
        return count1;
    }

    public int getMax2() {
        return count2;
    }

    public int getMax3() {
        return count3;
    }

    /**
     * Fired means the scheduledN counter: the projectiles still waiting to return to stock.
     */
    public int getProjectile1Fired() {
        return scheduled1;
    }

    public void setProjectile1Fired(int value) {
        scheduled1 = value;
    }

    public int getProjectile2Fired() {
        return scheduled2;
    }

    public void setProjectile2Fired(int value) {
        scheduled2 = value;
    }

    public int getProjectile3Fired() {
        return scheduled3;
    }

    public void setProjectile3Fired(int value) {
        scheduled3 = value;
    }

    public int getProjectile1Delay() {
        return delay1;
    }

    public int getProjectile2Delay() {
        return delay2;
    }

    public int getProjectile3Delay() {
        return delay3;
    }

    // damage and salary step of projectiles 1 to 3, and of 4 to 6 once upgraded
    public int getCurrent1() {
        return config.projectile0Damage;
    }

    public int getCurrent2() {
        return config.projectile1Damage;
    }

    public int getCurrent3() {
        return config.projectile2Damage;
    }

    /**
     * The unlimited getters belong to projectiles 4 to 6; getUnlimitedCurrent1 goes with cost4 and
     * count4.
     */
    public int getUnlimitedCurrent1() {
        return config.projectile3Damage;
    }

    public int getUnlimitedCurrent2() {
        return config.projectile4Damage;
    }

    public int getUnlimitedCurrent3() {
        return config.projectile5Damage;
    }

    public int getStep1() {
        return config.projectile0SalaryUp;
    }

    public int getStep2() {
        return config.projectile1SalaryUp;
    }

    public int getStep3() {
        return config.projectile2SalaryUp;
    }

    public int getUnlimitedStep1() {
        return config.projectile3SalaryUp;
    }

    public int getUnlimitedStep2() {
        return config.projectile4SalaryUp;
    }

    public int getUnlimitedStep3() {
        return config.projectile5SalaryUp;
    }
}
