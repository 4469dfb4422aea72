package com.game.strategy.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.Transformation;

import com.game.strategy.utils.PreferenceUtil;

import app.binding.adapters.AppUtilsKt;
import app.game.GameConfigTest;

import com.game.strategy.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void aShotAtTheBotCostsItsPriceAndHitsTheBot() {
        GameActivity game = botGame();
        // the 3-2-1 countdown; the shot goes off as soon as the board takes taps: the bot has then made
        // only its first move (castle 1 -> 3 of 10), and its next one is 500 ms away, while the ones
        // after that come at random
        for (int step = 0; step < 600 && !game.binding.ivProjectile1.isClickable(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals("3/10", game.binding.tvXpRed2x.getText().toString());

        int money = game.getPlayerProperty().money;
        int views = game.binding.gameLayout.getChildCount();
        game.binding.ivProjectile1.performClick();

        assertEquals(money - 100, game.getPlayerProperty().money);
        View projectile = game.binding.gameLayout.getChildAt(views);
        projectile.getAnimation().getTransformation(0, new Transformation());
        projectile.getAnimation().getTransformation(10_000, new Transformation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // the shell does 5 to the bot's 3: its castle falls and the player wins
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(game.getGameEnded());
        assertTrue(game.flag);
        assertEquals(1, game.getNumberWinBot());
    }

    @Test
    public void theBankAttackAndUpgradePricesShowAndEachPayTickPaysTheSalaryShown() {
        GameActivity game = botGame();

        // the stored settings: projectile 1 (the bank attack's shot) costs 100, the upgrade 300
        assertEquals("100", game.binding.tvStandardPrice.getText().toString());
        assertEquals("300", game.binding.tvSpecialPrice.getText().toString());

        // the 3-2-1 countdown, then one salary period of 3 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5300));
        int money = game.getPlayerProperty().money;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(money + Integer.parseInt(game.binding.tvSalary.getText().toString()), game.getPlayerProperty().money);
    }

    /** A game against bot 1 on the stored test settings, past the tutorial. */
    private static GameActivity botGame() {
        new PreferenceUtil(RuntimeEnvironment.getApplication()).preferences.edit()
                .putString("gameSettings", GameConfigTest.settingsJson(6, 0, 1)).putBoolean("tutorial", true).commit();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AppUtilsKt.setAppInForeground(true);
        UserData me = new UserData(7, "me", null, "DE", "Germany", 3, 10, 1, 1, 0, 0, 0, "id", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("user_data", me).putExtra("game_mode", 3).putExtra("bot_type", 1);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        return game;
    }
}
