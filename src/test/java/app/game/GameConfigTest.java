/*
 * Checks how GameConfig reads the "gameSettings" preference. It covers numbers copied as they are,
 * flags derived from integers, parsed projectile and rank lists, medal names looked up by a
 * league's rank ID, and construction failing when the data is missing, malformed or too short.
 * Other tests call settingsJson to store these same settings before they open a screen.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.game.strategy.utils.PreferenceUtil;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameConfigTest {

    /**
     * Every field is derived from the ID. For example, ID 5 gives Count 7, Salary_Up 15, Damage 55
     * and Recharge_Time 12.
     */
    private static String projectile(int id, int price) {
        return "{\"ID\":" + id + ",\"Name\":\"p" + id + "\",\"Price\":" + price + ",\"Type\":1,\"Count\":" + (id + 2)
                + ",\"Salary_Up\":" + (id * 3) + ",\"Damage\":" + (10 * id + 5) + ",\"Recharge_Time\":" + (id + 7)
                + ",\"Recharge_Count\":1,\"Modify\":0}";
    }

    /** The "gameSettings" string as it is stored: settings under their Kotlin names, lists under their Moshi names. */
    public static String settingsJson(int projectileCount, int showUpdate, int searchEnable) {
        StringBuilder projectiles = new StringBuilder();
        // Projectiles get IDs 0 to count-1, with prices 100+ID, and a comma goes before each one
        // except the first; six projectiles are priced 100 to 105.
        for (int i = 0; i < projectileCount; i++) {
            projectiles.append(i == 0 ? "" : ",").append(projectile(i, 100 + i));
        }
        return "{\"Settings\":{\"startMoney\":500,\"salaryRefreshTime\":3000,\"salary\":20,\"startXP\":1,\"maxXP\":10,"
                + "\"priceUpXP\":50,\"countUpXP\":2,\"upgradeXP\":3,\"upgradePrice\":300,\"upgradeFreezeTime\":15,"
                + "\"inflationStartTime\":60,\"inflationRefreshTime\":30,\"inflationActionTime\":10,"
                + "\"inflationExpandMultiplicity\":2,\"searchEnable\":" + searchEnable + ",\"rankID3x\":3,"
                + "\"rankIDRating\":2,\"rankIDOnline\":4,\"showUpdate\":" + showUpdate + ",\"updateIsHard\":1,"
                + "\"appVersionCode\":7},"
                + "\"Projectiles\":[" + projectiles + "],"
                + "\"Ranks\":[{\"ID\":2,\"Name\":\"r2\",\"Required_Wins\":5},{\"ID\":3,\"Name\":\"r3\",\"Required_Wins\":9}]}";
    }

    private static PreferenceUtil store(String json) {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtil preferences = new PreferenceUtil(context);
        // commit writes synchronously, so the value is already stored when GameConfig reads it.
        preferences.preferences.edit().putString("gameSettings", json).commit();
        return preferences;
    }

    @Test
    public void storedSettingsAreExposed() {
        GameConfig config = new GameConfig(store(settingsJson(6, 1, 1)));

        assertEquals(500, config.startMoney);
        assertEquals(3000, config.salaryRefreshTime);
        assertEquals(7, config.appVersionCode);
        // showUpdate, updateIsHard and searchEnable are all 1 here, so all three flags read true.
        assertTrue(config.showUpdate);
        assertTrue(config.updateIsHard);
        assertTrue(config.searchEnable);
        assertEquals(6, config.getProjectiles().size());
        assertEquals(100, config.projectile0Price);
        // Projectile 0 recharges in 0+7 = 7.
        assertEquals(7, config.projectile0RechargeTime);
        assertEquals(105, config.projectile5Price);
        // Projectile 5 does 10*5+5 = 55 damage and raises salary by 5*3 = 15.
        assertEquals(55, config.projectile5Damage);
        assertEquals(15, config.projectile5SalaryUp);
        assertEquals(2, config.getRanks().size());
        // Index 1 is r3, which asks for 9 wins.
        assertEquals(9, config.getRanks().get(1).getRequiredWins());
    }

    @Test
    public void onlyOneTurnsTheUpdateFlagOnWhileAnyNonZeroEnablesSearch() {
        // showUpdate 2 gives false, because only 1 turns it on; searchEnable 2 gives true, and
        // below, 0 gives false.
        GameConfig config = new GameConfig(store(settingsJson(6, 2, 2)));

        assertFalse(config.showUpdate);
        assertTrue(config.searchEnable);
        assertFalse(new GameConfig(store(settingsJson(6, 1, 0))).searchEnable);
    }

    @Test
    public void medalNameFollowsTheLeaguesRankId() {
        Context context = RuntimeEnvironment.getApplication();
        GameConfig config = new GameConfig(store(settingsJson(6, 0, 1)));

        // rankID3x is 3, which maps to medal_name_3; rankIDRating is 2, which maps to
        // medal_name_2.
        assertEquals(context.getString(com.game.strategy.R.string.medal_name_3), config.getMedalName(context, "3x"));
        assertEquals(context.getString(com.game.strategy.R.string.medal_name_2), config.getMedalName(context, "rating"));
        // rankIDOnline 4 is not in the rank list
        assertEquals("", config.getMedalName(context, "online"));
    }

    @Test
    public void constructionThrowsWithoutUsableSettings() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing stored and malformed JSON both end in an uninitialized property. Five
        // projectiles are too few because GameConfig reads a sixth one, index 5.
        assertThrows(UninitializedPropertyAccessException.class, () -> new GameConfig(new PreferenceUtil(context)));
        assertThrows(UninitializedPropertyAccessException.class, () -> new GameConfig(store("{not json")));
        assertThrows(IndexOutOfBoundsException.class, () -> new GameConfig(store(settingsJson(5, 0, 1))));
    }
}
