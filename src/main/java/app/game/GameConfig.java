/*
 * Holds the game's tunable numbers, read once in the constructor from a JSON string stored under
 * the gameSettings preference key. Moshi parses that string into a GeneralSettingsProperty, whose
 * settings object, projectile list and rank list fill the fields. The flat per-projectile fields
 * copy entries 0 to 5 of the list. getProjectiles and getRanks guard the lists against being
 * unset. getMedalName maps a league name to its required rank id and then to a localized medal
 * name.
 */
package app.game;

import android.content.Context;

import com.game.strategy.utils.PreferenceUtil;

import com.game.strategy.R;
import com.game.strategy.data.GeneralSettingsProperty;
import com.game.strategy.data.ProjectileProperty;
import com.game.strategy.data.RankProperty;
import com.game.strategy.data.SettingsProperty;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Moshi;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class GameConfig {
    public int appVersionCode;
    public int countUpXP;
    public int inflationActionTime;
    public int inflationExpandMultiplicity;
    public int inflationRefreshTime;
    public int inflationStartTime;
    public int maxXP;
    /**
     * Source of the stored settings JSON; it is read only in the constructor.
     */
    public final PreferenceUtil preferences;
    public int priceUpXP;
    public int projectile0Count;
    public int projectile0Damage;
    public int projectile0Price;
    public int projectile0RechargeTime;
    public int projectile0SalaryUp;
    public int projectile1Count;
    public int projectile1Damage;
    public int projectile1Price;
    public int projectile1RechargeTime;
    public int projectile1SalaryUp;
    public int projectile2Count;
    public int projectile2Damage;
    public int projectile2Price;
    public int projectile2RechargeTime;
    public int projectile2SalaryUp;
    public int projectile3Count;
    public int projectile3Damage;
    public int projectile3Price;
    public int projectile3SalaryUp;
    public int projectile4Count;
    public int projectile4Damage;
    public int projectile4Price;
    public int projectile4SalaryUp;
    public int projectile5Count;
    public int projectile5Damage;
    public int projectile5Price;
    public int projectile5SalaryUp;
    /**
     * Set only from parsed settings and read through getProjectiles, which throws while it is
     * unset.
     */
    public List<ProjectileProperty> projectiles;
    /**
     * Required rank ids, one per league. getMedalName also uses the chosen id as a 1-based index
     * into eight medal names.
     */
    public int rankID3x;
    public int rankIDOnline;
    public int rankIDRating;
    /**
     * Set only from parsed settings and read through getRanks, which throws while it is unset.
     */
    public List<RankProperty> ranks;
    public int salary;
    public int salaryRefreshTime;
    public boolean searchEnable;
    /**
     * Stays null unless stored settings parsed, and the constructor throws if it is still null.
     */
    public SettingsProperty settingsProperty;
    public boolean showUpdate;
    public int startMoney;
    public int startXP;
    public boolean updateIsHard;
    public int upgradeFreezeTime;
    public int upgradePrice;
    public int upgradeXP;

    public GameConfig(PreferenceUtil preferences) {
        this.preferences = preferences;
        // These defaults never survive a completed construction: without settings the constructor
        // throws, and with settings the lines below overwrite all three fields.
        this.salaryRefreshTime = 1000;
        this.countUpXP = 1000;
        this.searchEnable = true;
        // Missing or unparsable stored settings leave the properties unset
        GeneralSettingsProperty generalSettingsProperty;
        try {
            String string = this.preferences.getString("gameSettings");
            if (string != null) {
                Moshi.Builder builder = new Moshi.Builder();
                builder.add(new KotlinJsonAdapterFactory());
                Moshi moshi = builder.build();
                // KotlinJsonAdapterFactory lets Moshi fill the Kotlin data class by reflection. A
                // JSON null literal yields null, which is treated like missing data.
                generalSettingsProperty = (GeneralSettingsProperty) moshi.adapter(GeneralSettingsProperty.class).fromJson(string);
            } else {
                generalSettingsProperty = null;
            }
        } catch (Exception e) {
            generalSettingsProperty = null;
        }
        if (generalSettingsProperty != null) {
            GeneralSettingsProperty saveSettings = generalSettingsProperty;
            this.settingsProperty = saveSettings.getSettings();
            List<ProjectileProperty> projectiles = saveSettings.getProjectiles();
            // These checks reject a null list coming from the parsed JSON, so a null never reaches
            // the fields.
            Intrinsics.checkNotNullParameter(projectiles, "<set-?>");
            this.projectiles = projectiles;
            List<RankProperty> ranks = saveSettings.getRanks();
            Intrinsics.checkNotNullParameter(ranks, "<set-?>");
            this.ranks = ranks;
        }
        SettingsProperty settings = this.settingsProperty;
        // Construction fails here when nothing parsed, so every completed GameConfig has all
        // fields below taken from stored data.
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsProperty");
            throw null;
        }
        this.appVersionCode = settings.getAppVersionCode();
        // Only exactly 1 counts as true for showUpdate and updateIsHard, while searchEnable below
        // treats any nonzero value as true; for example, 2 gives false here but true for search.
        this.showUpdate = settings.getShowUpdate() == 1;
        this.updateIsHard = settings.getUpdateIsHard() == 1;
        this.rankID3x = settings.getRankID3x();
        this.rankIDRating = settings.getRankIDRating();
        this.rankIDOnline = settings.getRankIDOnline();
        this.upgradePrice = settings.getUpgradePrice();
        this.upgradeFreezeTime = settings.getUpgradeFreezeTime();
        // The list must hold at least six entries, or get throws IndexOutOfBoundsException. Only
        // entries 0 to 2 supply a recharge time.
        this.projectile0Price = getProjectiles().get(0).getPrice();
        this.projectile0Count = getProjectiles().get(0).getCount();
        this.projectile0SalaryUp = getProjectiles().get(0).getSalaryUp();
        this.projectile0Damage = getProjectiles().get(0).getDamage();
        this.projectile0RechargeTime = getProjectiles().get(0).getRechargeTime();
        this.projectile1Price = getProjectiles().get(1).getPrice();
        this.projectile1Count = getProjectiles().get(1).getCount();
        this.projectile1SalaryUp = getProjectiles().get(1).getSalaryUp();
        this.projectile1Damage = getProjectiles().get(1).getDamage();
        this.projectile1RechargeTime = getProjectiles().get(1).getRechargeTime();
        this.projectile2Price = getProjectiles().get(2).getPrice();
        this.projectile2Count = getProjectiles().get(2).getCount();
        this.projectile2SalaryUp = getProjectiles().get(2).getSalaryUp();
        this.projectile2Damage = getProjectiles().get(2).getDamage();
        this.projectile2RechargeTime = getProjectiles().get(2).getRechargeTime();
        this.projectile3Price = getProjectiles().get(3).getPrice();
        this.projectile3Count = getProjectiles().get(3).getCount();
        this.projectile3SalaryUp = getProjectiles().get(3).getSalaryUp();
        this.projectile3Damage = getProjectiles().get(3).getDamage();
        this.projectile4Price = getProjectiles().get(4).getPrice();
        this.projectile4Count = getProjectiles().get(4).getCount();
        this.projectile4SalaryUp = getProjectiles().get(4).getSalaryUp();
        this.projectile4Damage = getProjectiles().get(4).getDamage();
        this.projectile5Price = getProjectiles().get(5).getPrice();
        this.projectile5Count = getProjectiles().get(5).getCount();
        this.projectile5SalaryUp = getProjectiles().get(5).getSalaryUp();
        this.projectile5Damage = getProjectiles().get(5).getDamage();
        this.startXP = settings.getStartXP();
        this.maxXP = settings.getMaxXP();
        this.upgradeXP = settings.getUpgradeXP();
        this.salaryRefreshTime = settings.getSalaryRefreshTime();
        this.countUpXP = settings.getCountUpXP();
        this.salary = settings.getSalary();
        this.startMoney = settings.getStartMoney();
        this.priceUpXP = settings.getPriceUpXP();
        this.inflationStartTime = settings.getInflationStartTime();
        this.inflationRefreshTime = settings.getInflationRefreshTime();
        this.inflationActionTime = settings.getInflationActionTime();
        this.inflationExpandMultiplicity = settings.getInflationExpandMultiplicity();
        this.searchEnable = settings.getSearchEnable() != 0;
    }

    /**
     * Returns the stored list itself. While the list is unset it throws, with projectileProperty
     * as the property name in the message.
     */
    public final List<ProjectileProperty> getProjectiles() {
        List<ProjectileProperty> list = this.projectiles;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("projectileProperty");
        throw null;
    }

    /**
     * "3x" and "online" select their own rank ids, and any other league string, including null,
     * falls back to rankIDRating.
     */
    public final String getMedalName(Context context, String league) {
        Integer[] medalList = {Integer.valueOf(R.string.medal_name_1), Integer.valueOf(R.string.medal_name_2), Integer.valueOf(R.string.medal_name_3), Integer.valueOf(R.string.medal_name_4), Integer.valueOf(R.string.medal_name_5), Integer.valueOf(R.string.medal_name_6), Integer.valueOf(R.string.medal_name_7), Integer.valueOf(R.string.medal_name_8)};
        int requiredID = this.rankIDRating;
        if (Intrinsics.areEqual(league, "3x")) {
            requiredID = this.rankID3x;
        } else if (Intrinsics.areEqual(league, "online")) {
            requiredID = this.rankIDOnline;
        }
        // The medal is named only when the required rank id exists in the rank list
        int i = 0;
        // Ranks are checked in list order, and the first one whose id matches wins.
        int size = getRanks().size();
        while (i < size) {
            int idx = i;
            i++;
            if (getRanks().get(idx).getId() == requiredID) {
                // The id indexes medalList directly, so a matching id must lie between 1 and 8.
                // For example, id 3 gives medal_name_3, while id 0 or 9 throws
                // ArrayIndexOutOfBoundsException.
                String string = context.getString(medalList[requiredID - 1].intValue());
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(medalList[requiredID - 1])");
                return string;
            }
        }
        // Returned when no rank carries the required id, including when the rank list is empty.
        return "";
    }

    /**
     * Same guard as getProjectiles: it throws while ranks is unset, naming the property
     * rankProperty.
     */
    public final List<RankProperty> getRanks() {
        List<RankProperty> list = this.ranks;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rankProperty");
        throw null;
    }
}
