/*
 * Routes clicks on the game screen's buttons to one branch, chosen by an action code fixed at
 * construction. The branches fire a projectile picked by the view tag, make a single attack, buy
 * health, start an upgrade, use a gem boost, show an enemy's info dialog or close the finished
 * game. Each branch checks and changes player state on the GameActivity, such as balance, unit
 * health, upgrade flags and the gem count, and then refreshes the display. In game modes 1 and 2,
 * most actions also send an ActionProperty through AppUtilsKt.sendMessageViaSocket. Mode 1
 * messages name the single enemyConnectionId, while mode 2 messages carry both enemyConnectionId1
 * and enemyConnectionId2.
 */
package app.bot;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;

import com.game.strategy.R;
import com.game.strategy.data.ActionProperty;
import com.game.strategy.data.UserData;
import com.game.strategy.ui.game.GameActivity;

import app.binding.adapters.AppUtilsKt;
import app.strategy.binding.GameBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Holds only the activity and the action code, so one instance is attached per button. Codes 0 to
 * 9 have their own branches, and every other int, including negatives, runs the upgrade branch
 * under default.
 */
public final class GameActionClickListener implements View.OnClickListener {

    public final GameActivity activity;

    /**
     * 0 fires by tag, 1 buys health, 2 closes the finished game, 3 to 5 show info for enemyData,
     * enemyData1 and enemyData2, 6 is the single attack, 7 to 9 are gem boosts, and anything else
     * starts an upgrade.
     */
    public final int action;

    /**
     * The action value is not range-checked, and both paths store the same two values, so
     * construction is identical for every code.
     */
    public GameActionClickListener(GameActivity activity, int action) {
        this.action = action;
        if (action != 1) {
            this.activity = activity;
            return;
        }
        this.activity = activity;
    }

    /**
     * Every branch uses this.activity as the game screen.
     */
    @Override
    public final void onClick(final View view) {
        // JSONObject.put throws the checked JSONException, and onClick cannot declare it, so the
        // whole dispatch sits in this try and any throwable leaves unwrapped through sneakyThrow.
        try {
            int action = this.action;
            switch (action) {
                case 0: {
                    GameActivity gameActivity = this.activity;
                    Timber.d("pjFireListener");
                    // Firing happens only while isUpgrading is false. When it is true, the
                    // upgrade_label text is shown and nothing is charged.
                    boolean upgrading = gameActivity.getPlayerProperty().isUpgrading;
                    if (!upgrading) {
                        boolean upgraded = gameActivity.getPlayerProperty().isUpgraded;
                        Map map;
                        // The view tag picks the projectile. Once upgraded pj_1..pj_3 give
                        // types 4..6, and otherwise they give 1..3. For example, tag "pj_2" gives
                        // 5 once upgraded and 2 otherwise.
                        if (upgraded) {
                            map = MapsKt.mapOf(
                                    new Pair<String, Integer>("pj_1", 4),
                                    new Pair<String, Integer>("pj_2", 5),
                                    new Pair<String, Integer>("pj_3", 6)
                            );
                        } else {
                            if (upgraded) {
                                throw new NoWhenBranchMatchedException();
                            }
                            map = MapsKt.mapOf(
                                    new Pair<String, Integer>("pj_1", 1),
                                    new Pair<String, Integer>("pj_2", 2),
                                    new Pair<String, Integer>("pj_3", 3)
                            );
                        }
                        // The view must carry a tag whose string is pj_1, pj_2 or pj_3. A null tag
                        // fails here, and an unknown tag gives null, which checkNotNull on the
                        // next line rejects, so nothing is charged or sent.
                        Object tagValue = map.get(view.getTag().toString());
                        Intrinsics.checkNotNull(tagValue);
                        int projectileType = ((Number) tagValue).intValue();
                        int charge;
                        int cost;
                        // Each type reads its own charge and cost pair from PlayerProperty. The
                        // map only yields 1 to 6, and any other value would get charge 0 and cost
                        // 0.
                        switch (projectileType) {
                            default: {
                                charge = 0;
                                cost = 0;
                                break;
                            }
                            case 6: {
                                charge = gameActivity.getPlayerProperty().getProjectile6Charge();
                                cost = gameActivity.getPlayerProperty().getProjectile6Cost();
                                break;
                            }
                            case 5: {
                                charge = gameActivity.getPlayerProperty().getProjectile5Charge();
                                cost = gameActivity.getPlayerProperty().getProjectile5Cost();
                                break;
                            }
                            case 4: {
                                charge = gameActivity.getPlayerProperty().getProjectile4Charge();
                                cost = gameActivity.getPlayerProperty().getProjectile4Cost();
                                break;
                            }
                            case 3: {
                                charge = gameActivity.getPlayerProperty().getProjectile3Charge();
                                cost = gameActivity.getPlayerProperty().getProjectile3Cost();
                                break;
                            }
                            case 2: {
                                charge = gameActivity.getPlayerProperty().getProjectile2Charge();
                                cost = gameActivity.getPlayerProperty().getProjectile2Cost();
                                break;
                            }
                            case 1: {
                                charge = gameActivity.getPlayerProperty().getProjectile1Charge();
                                cost = gameActivity.getPlayerProperty().getProjectile1Cost();
                                break;
                            }
                        }
                        // The pair carries whether firing is allowed together with the cost, so
                        // the success step needs nothing else. For example, if the player is not
                        // upgraded with balance 50, cost 80 and charge 2, then enoughMoney is
                        // false and charged is true. The pair is then (false, 80), only the money
                        // text shows, and nothing is deducted.
                        Pair<Boolean, Integer> pair;
                        // Once upgraded only the balance is checked. Otherwise charge must also be >
                        // 0, and when both checks fail both messages are shown.
                        if (gameActivity.getPlayerProperty().isUpgraded) {
                            // The test is >=, so a balance equal to the cost is allowed and leaves
                            // exactly 0.
                            boolean enoughMoney = gameActivity.getPlayerProperty().getPlayerBalance() >= cost;
                            if (!enoughMoney) {
                                String message = gameActivity.getString(R.string.not_enough_money);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.not_enough_money)");
                                gameActivity.showFloatingText(message, false);
                            }
                            pair = new Pair<Boolean, Integer>(enoughMoney, cost);
                        } else {
                            boolean enoughMoney = gameActivity.getPlayerProperty().getPlayerBalance() >= cost;
                            if (!enoughMoney) {
                                String message = gameActivity.getString(R.string.not_enough_money);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.not_enough_money)");
                                gameActivity.showFloatingText(message, false);
                            }
                            boolean charged = charge > 0;
                            if (!charged) {
                                String message = gameActivity.getString(R.string.projectile_recharge);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.projectile_recharge)");
                                gameActivity.showFloatingText(message, true);
                            }
                            pair = new Pair<Boolean, Integer>(enoughMoney && charged, cost);
                        }
                        Timber.d("#pair - " + pair);
                        // On success the balance drops by the cost before anything else, for
                        // example from 120 to 40 when the cost is 80. Then updateHealthText
                        // refreshes the shown values and the fire sound plays.
                        if (pair.getFirst().booleanValue()) {
                            gameActivity.getPlayerProperty().setPlayerBalance(gameActivity.getPlayerProperty().getPlayerBalance() - pair.getSecond().intValue());
                            gameActivity.updateHealthText();
                            Timber.d("#gameMode - " + gameActivity.getGameMode());
                            gameActivity.playFireSound();
                            // Game modes other than 1, 2 and 3 still charge the player and play
                            // the sound, but launch nothing and send nothing.
                            switch (gameActivity.getGameMode()) {
                                default: {
                                    break;
                                }
                                case 3: {
                                    // fireController must be set before any fire click in modes 1
                                    // to 3. If it is null, an UninitializedPropertyAccessException
                                    // is thrown after the balance has already been reduced.
                                    ProjectileAnimator projectileAnimator = gameActivity.fireController;
                                    if (projectileAnimator == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("fireClass");
                                        throw null;
                                    }
                                    // Mode 3 only animates locally with first argument 1 and sends
                                    // no socket message.
                                    projectileAnimator.launchProjectile(1, projectileType);
                                    break;
                                }
                                case 2: {
                                    ProjectileAnimator projectileAnimator = gameActivity.fireController;
                                    if (projectileAnimator == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("fireClass");
                                        throw null;
                                    }
                                    // Mode 2 animates with first argument 5 and then reports the
                                    // shot. gameId and both enemy connection ids must be non-null.
                                    // If any of them is null, checkNotNull throws after the
                                    // balance was charged and the projectile launched, so no
                                    // message goes out.
                                    projectileAnimator.launchProjectile(5, projectileType);
                                    JSONObject jo = new JSONObject();
                                    jo.put("projectile_type", projectileType);
                                    jo.put("userID", gameActivity.getUserData().getUserID());
                                    int gameMode = gameActivity.getGameMode();
                                    String gameId = gameActivity.gameId;
                                    Intrinsics.checkNotNull(gameId);
                                    Integer enemyConnectionId1 = gameActivity.enemyConnectionId1;
                                    Intrinsics.checkNotNull(enemyConnectionId1);
                                    int firstEnemyId = enemyConnectionId1;
                                    Integer enemyConnectionId2 = gameActivity.enemyConnectionId2;
                                    Intrinsics.checkNotNull(enemyConnectionId2);
                                    int secondEnemyId = enemyConnectionId2;
                                    String payload = jo.toString();
                                    Intrinsics.checkNotNullExpressionValue(payload, "jo.toString()");
                                    // The fourth argument is 0 for a fired projectile, 2 for the
                                    // single attack and 8 for an upgrade, and it is the only thing
                                    // that tells these "game" messages apart.
                                    ActionProperty actionProperty = new ActionProperty(gameMode, gameId, "game", 0, firstEnemyId, secondEnemyId, payload);
                                    AppUtilsKt.sendMessageViaSocket(gameActivity, AppUtilsKt.toJson(actionProperty));
                                    break;
                                }
                                case 1: {
                                    ProjectileAnimator projectileAnimator = gameActivity.fireController;
                                    if (projectileAnimator == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("fireClass");
                                        throw null;
                                    }
                                    // Mode 1 animates with first argument 1 like mode 3. Its
                                    // payload adds anim_type 3 and has no userID. The message
                                    // addresses only enemyConnectionId and puts 0 in the second id
                                    // slot.
                                    projectileAnimator.launchProjectile(1, projectileType);
                                    JSONObject jo = new JSONObject();
                                    jo.put("projectile_type", projectileType);
                                    jo.put("anim_type", 3);
                                    int gameMode = gameActivity.getGameMode();
                                    String gameId = gameActivity.gameId;
                                    Intrinsics.checkNotNull(gameId);
                                    Integer row = gameActivity.enemyConnectionId;
                                    Intrinsics.checkNotNull(row);
                                    int rowValue = row;
                                    String payload = jo.toString();
                                    Intrinsics.checkNotNullExpressionValue(payload, "jo.toString()");
                                    ActionProperty actionProperty = new ActionProperty(gameMode, gameId, "game", 0, rowValue, 0, payload);
                                    AppUtilsKt.sendMessageViaSocket(gameActivity, AppUtilsKt.toJson(actionProperty));
                                    break;
                                }
                            }
                        }
                    } else if (upgrading) {
                        String message = gameActivity.getString(R.string.upgrade_label);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.upgrade_label)");
                        gameActivity.showFloatingText(message, true);
                    }
                    break;
                }
                // Cases 8 and 9 share gameActivity.gems. For example, with gems at 1, a click here
                // sends the gem message and drops gems to 0, and the next click on either button
                // only shows not_enough_gem.
                case 9: {
                    GameActivity gameActivity = this.activity;
                    int hasGems = gameActivity.gems > 0 ? 1 : 0;
                    if (hasGems == 1) {
                        JSONObject jo = new JSONObject();
                        jo.put("user_id", gameActivity.getUserData().getUserID());
                        // Unlike the fire branch, gameId and both connection ids are passed to
                        // ActionProperty as read, with no checkNotNull in front of them.
                        ActionProperty actionProperty = new ActionProperty(gameActivity.getGameMode(), gameActivity.gameId, "gem", 0, gameActivity.enemyConnectionId1, gameActivity.enemyConnectionId2, jo.toString());
                        AppUtilsKt.sendMessageViaSocket(gameActivity, AppUtilsKt.toJson(actionProperty));
                        // The counter drops only after the message has been handed to the socket
                        // helper. If building or sending the message throws, the gem is kept.
                        gameActivity.gems--;
                        GameBinding gameBinding = gameActivity.binding;
                        if (gameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the yellow gem label
                        // and icon disappear and the money label takes their place.
                        View gemText = gameBinding.tvGemYellow3x;
                        Intrinsics.checkNotNullExpressionValue(gemText, "binding.tvGemYellow3x");
                        gemText.setVisibility(8);
                        gameBinding = gameActivity.binding;
                        if (gameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View gemIcon = gameBinding.ivGemYellow3x;
                        Intrinsics.checkNotNullExpressionValue(gemIcon, "binding.ivGemYellow3x");
                        gemIcon.setVisibility(8);
                        gameBinding = gameActivity.binding;
                        if (gameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View moneyText = gameBinding.tvMoneyYellow3x;
                        Intrinsics.checkNotNullExpressionValue(moneyText, "binding.tvMoneyYellow3x");
                        moneyText.setVisibility(0);
                    } else if (hasGems == 0) {
                        String message = gameActivity.getString(R.string.not_enough_gem);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.not_enough_gem)");
                        gameActivity.showFloatingText(message, true);
                    }
                    break;
                }
                // Case 8 works like case 9, but swaps the red 3x views instead of the yellow ones.
                // The binding is read again before each view, and a null binding throws before
                // that view is changed.
                case 8: {
                    GameActivity gameActivity = this.activity;
                    int hasGems = gameActivity.gems > 0 ? 1 : 0;
                    if (hasGems == 1) {
                        JSONObject jo = new JSONObject();
                        jo.put("user_id", gameActivity.getUserData().getUserID());
                        ActionProperty actionProperty = new ActionProperty(gameActivity.getGameMode(), gameActivity.gameId, "gem", 0, gameActivity.enemyConnectionId1, gameActivity.enemyConnectionId2, jo.toString());
                        AppUtilsKt.sendMessageViaSocket(gameActivity, AppUtilsKt.toJson(actionProperty));
                        gameActivity.gems--;
                        GameBinding gameBinding = gameActivity.binding;
                        if (gameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View gemText = gameBinding.tvGemRed3x;
                        Intrinsics.checkNotNullExpressionValue(gemText, "binding.tvGemRed3x");
                        gemText.setVisibility(8);
                        GameBinding gameBinding2 = gameActivity.binding;
                        if (gameBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View gemIcon = gameBinding2.ivGemRed3x;
                        Intrinsics.checkNotNullExpressionValue(gemIcon, "binding.ivGemRed3x");
                        gemIcon.setVisibility(8);
                        GameBinding gameBinding3 = gameActivity.binding;
                        if (gameBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View moneyText = gameBinding3.tvMoneyRed3x;
                        Intrinsics.checkNotNullExpressionValue(moneyText, "binding.tvMoneyRed3x");
                        moneyText.setVisibility(0);
                    } else if (hasGems == 0) {
                        String message = gameActivity.getString(R.string.not_enough_gem);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.not_enough_gem)");
                        gameActivity.showFloatingText(message, true);
                    }
                    break;
                }
                // Case 7 checks the gem count stored in the user data rather than
                // gameActivity.gems. No gem count is lowered in this branch, so it passes again on
                // every click while that stored value stays above 0.
                case 7: {
                    GameActivity gameActivity = this.activity;
                    Integer gem = gameActivity.getUserData().getGem();
                    // A null gem from getGem counts as 0, which leads to the not_enough_gem text.
                    int hasGems = (gem == null ? 0 : gem) > 0 ? 1 : 0;
                    if (hasGems == 1) {
                        JSONObject jo = new JSONObject();
                        jo.put("user_id", gameActivity.getUserData().getUserID());
                        // This gem message goes to the single enemyConnectionId with 0 in the
                        // second id slot, as in the other mode-1 style messages.
                        ActionProperty actionProperty = new ActionProperty(gameActivity.getGameMode(), gameActivity.gameId, "gem", 0, gameActivity.enemyConnectionId, 0, jo.toString());
                        AppUtilsKt.sendMessageViaSocket(gameActivity, AppUtilsKt.toJson(actionProperty));
                        GameBinding gameBinding = gameActivity.binding;
                        if (gameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View gemText = gameBinding.tvGem2x;
                        Intrinsics.checkNotNullExpressionValue(gemText, "binding.tvGem2x");
                        gemText.setVisibility(8);
                        gameBinding = gameActivity.binding;
                        if (gameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View gemIcon = gameBinding.ivGem2x;
                        Intrinsics.checkNotNullExpressionValue(gemIcon, "binding.ivGem2x");
                        gemIcon.setVisibility(8);
                        gameBinding = gameActivity.binding;
                        if (gameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View moneyText = gameBinding.tvMoneyRed2x;
                        Intrinsics.checkNotNullExpressionValue(moneyText, "binding.tvMoneyRed2x");
                        moneyText.setVisibility(0);
                    } else if (hasGems == 0) {
                        String message = gameActivity.getString(R.string.not_enough_gem);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.not_enough_gem)");
                        gameActivity.showFloatingText(message, true);
                    }
                    break;
                }
                // Case 6 uses getCostFor1xAttack as the price and always fires projectile type 1.
                // Only the first argument to launchProjectile changes with the game mode.
                case 6: {
                    GameActivity gameActivity = this.activity;
                    // For example, a balance of 30 against a cost of 30 passes and leaves 0, while
                    // a balance of 29 shows the money text.
                    int enoughMoney = gameActivity.getPlayerProperty().getPlayerBalance() >= gameActivity.getPlayerProperty().getCostFor1xAttack() ? 1 : 0;
                    if (enoughMoney == 0) {
                        String message = gameActivity.getString(R.string.not_enough_money);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.not_enough_money)");
                        gameActivity.showFloatingText(message, false);
                    }
                    // Returning here also skips the cooldown counter at the end of this case, so a
                    // refused attack starts no cooldown.
                    if (enoughMoney == 0) return;
                    // Unlike the fire branch, the sound plays before the balance is reduced, but
                    // both happen before any launch or send.
                    gameActivity.playFireSound();
                    gameActivity.getPlayerProperty().setPlayerBalance(gameActivity.getPlayerProperty().getPlayerBalance() - gameActivity.getPlayerProperty().getCostFor1xAttack());
                    gameActivity.updateHealthText();
                    switch (gameActivity.getGameMode()) {
                        default: {
                            break;
                        }
                        case 3: {
                            ProjectileAnimator projectileAnimator = gameActivity.fireController;
                            if (projectileAnimator == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fireClass");
                                throw null;
                            }
                            // Mode 3 launches with (2, 1) and sends nothing, and mode 1 below
                            // launches with the same arguments.
                            projectileAnimator.launchProjectile(2, 1);
                            break;
                        }
                        case 2: {
                            ProjectileAnimator projectileAnimator = gameActivity.fireController;
                            if (projectileAnimator == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fireClass");
                                throw null;
                            }
                            projectileAnimator.launchProjectile(6, 1);
                            JSONObject jo = new JSONObject();
                            jo.put("projectile_type", 1);
                            jo.put("userID", gameActivity.getUserData().getUserID());
                            // Mode 2 launches with (6, 1) and sends message type 2 with both
                            // connection ids, which are passed unchecked, unlike in the mode-1
                            // code below.
                            ActionProperty actionProperty = new ActionProperty(gameActivity.getGameMode(), gameActivity.gameId, "game", 2, gameActivity.enemyConnectionId1, gameActivity.enemyConnectionId2, jo.toString());
                            AppUtilsKt.sendMessageViaSocket(gameActivity, AppUtilsKt.toJson(actionProperty));
                            break;
                        }
                        case 1: {
                            ProjectileAnimator projectileAnimator = gameActivity.fireController;
                            if (projectileAnimator == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fireClass");
                                throw null;
                            }
                            projectileAnimator.launchProjectile(2, 1);
                            JSONObject jo = new JSONObject();
                            jo.put("projectile_type", 1);
                            // The mode-1 payload marks anim_type 2, while a fired projectile uses
                            // anim_type 3.
                            jo.put("anim_type", 2);
                            int gameMode = gameActivity.getGameMode();
                            String gameId = gameActivity.gameId;
                            Intrinsics.checkNotNull(gameId);
                            Integer row = gameActivity.enemyConnectionId;
                            Intrinsics.checkNotNull(row);
                            int rowValue = row;
                            String payload = jo.toString();
                            Intrinsics.checkNotNullExpressionValue(payload, "jo.toString()");
                            ActionProperty actionProperty = new ActionProperty(gameMode, gameId, "game", 2, rowValue, 0, payload);
                            AppUtilsKt.sendMessageViaSocket(gameActivity, AppUtilsKt.toJson(actionProperty));
                        }
                    }
                    // Every mode that got past the money check reaches this line, including the
                    // default modes and mode 1, which runs off the end of the switch. The counter
                    // starts from the player's getClickCoolDown value.
                    gameActivity.showCooldownCounter(gameActivity.getPlayerProperty().getClickCoolDown());
                    break;
                }
                // enemyData2 must be set before this button is clicked. If it is null,
                // checkNotNull throws and no dialog is shown.
                case 5: {
                    GameActivity gameActivity = this.activity;
                    UserData userData = gameActivity.enemyData2;
                    Intrinsics.checkNotNull(userData);
                    AppUtilsKt.showPlayerInfoDialog(gameActivity, userData);
                    break;
                }
                // The same rule applies to enemyData1, which feeds the info dialog for action 4.
                case 4: {
                    GameActivity gameActivity = this.activity;
                    UserData userData = gameActivity.enemyData1;
                    Intrinsics.checkNotNull(userData);
                    AppUtilsKt.showPlayerInfoDialog(gameActivity, userData);
                    break;
                }
                // Action 3 uses enemyData, the single enemy record that the mode-1 style code
                // pairs with enemyConnectionId.
                case 3: {
                    GameActivity gameActivity = this.activity;
                    UserData userData = gameActivity.enemyData;
                    Intrinsics.checkNotNull(userData);
                    AppUtilsKt.showPlayerInfoDialog(gameActivity, userData);
                    break;
                }
                // Both result players are stopped only when they exist, and this happens before
                // releaseMediaPlayers, so neither is still playing once it is released.
                case 2: {
                    GameActivity gameActivity = this.activity;
                    MediaPlayer mediaPlayer = gameActivity.lostSound;
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer = gameActivity.victorySound;
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                    }
                    gameActivity.releaseMediaPlayers();
                    // The result intent carries REQUEST_CODE 2, the activity's flag as is_win and
                    // the current game mode, and the caller reads it once this activity finishes.
                    Intent intent = new Intent();
                    intent.putExtra("REQUEST_CODE", 2);
                    String logMessage = "#gameWin0 - " + gameActivity.flag;
                    Timber.d(logMessage);
                    intent.putExtra("is_win", gameActivity.flag);
                    intent.putExtra("game_mode", gameActivity.getGameMode());
                    // -1 is Activity.RESULT_OK, so the caller receives the result as a success
                    // together with the intent above.
                    gameActivity.setResult(-1, intent);
                    gameActivity.finish();
                    break;
                }
                // The price comes from AppUtilsKt.computeLevel on the player property. The money
                // check runs before the health check, so a short balance shows the text even when
                // health is already full.
                case 1: {
                    GameActivity gameActivity = this.activity;
                    int healCost = AppUtilsKt.computeLevel(gameActivity.getPlayerProperty());
                    int enoughMoney = gameActivity.getPlayerProperty().getPlayerBalance() >= healCost ? 1 : 0;
                    if (enoughMoney == 0) {
                        String message = gameActivity.getString(R.string.not_enough_money);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.not_enough_money)");
                        gameActivity.showFloatingText(message, false);
                    }
                    if (enoughMoney != 0) {
                        // When unitHealth is already at or above maxXp, the click returns silently
                        // without charging anything.
                        if (!(gameActivity.getPlayerProperty().getUnitHealth() < gameActivity.getPlayerProperty().maxXp)) {
                            return;
                        }
                        gameActivity.getPlayerProperty().setPlayerBalance(gameActivity.getPlayerProperty().getPlayerBalance() - healCost);
                        gameActivity.updateHealthText();
                        // Health rises by getAutoIncBy and is then capped at maxXp. For example,
                        // health 90 with autoIncBy 25 and maxXp 100 gives 115, which is cut to
                        // 100, and the player still pays the full price.
                        gameActivity.getPlayerProperty().setUnitHealth(gameActivity.getPlayerProperty().getUnitHealth() + gameActivity.getPlayerProperty().getAutoIncBy());
                        if (gameActivity.getPlayerProperty().getUnitHealth() > gameActivity.getPlayerProperty().maxXp) {
                            gameActivity.getPlayerProperty().setUnitHealth(gameActivity.getPlayerProperty().maxXp);
                        }
                        // The new health is sent before refreshGameState redraws the screen.
                        gameActivity.sendXpUpdate();
                        gameActivity.refreshGameState();
                    }
                    break;
                }
                default: {
                    GameActivity gameActivity = this.activity;
                    int enoughMoney = gameActivity.getPlayerProperty().getPlayerBalance() >= gameActivity.getPlayerProperty().getUpgradeCost() ? 1 : 0;
                    if (enoughMoney == 0) {
                        String message = gameActivity.getString(R.string.not_enough_money);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.not_enough_money)");
                        gameActivity.showFloatingText(message, false);
                    }
                    // An upgraded player can see the not-enough-money text but never starts an
                    // upgrade.
                    if (!gameActivity.getPlayerProperty().isUpgraded && enoughMoney != 0) {
                        // The progress label is shown, and the button and its container are
                        // disabled before charging, so the upgrade cannot be started again while
                        // its countdown runs.
                        GameBinding gameBinding = gameActivity.binding;
                        if (gameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View upgradeProgress = gameBinding.tvUpgradeProgress;
                        Intrinsics.checkNotNullExpressionValue(upgradeProgress, "binding.tvUpgradeProgress");
                        upgradeProgress.setVisibility(0);
                        gameBinding = gameActivity.binding;
                        if (gameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        gameBinding.upgradeButton.setEnabled(false);
                        gameBinding = gameActivity.binding;
                        if (gameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        gameBinding.upgradeContainer.setEnabled(false);
                        // The cost is taken once here, and nothing in this listener pays it back.
                        gameActivity.getPlayerProperty().setPlayerBalance(gameActivity.getPlayerProperty().getPlayerBalance() - gameActivity.getPlayerProperty().getUpgradeCost());
                        gameActivity.updateHealthText();
                        // The cast applies to getUpgradeTime before dividing, so this is long
                        // division that truncates. For example, 30050 gives 300, and that value is
                        // the first argument to UpgradeCountdown.
                        long upgradeDuration = (long) gameActivity.getPlayerProperty().getUpgradeTime() / 100;
                        int gameMode = gameActivity.getGameMode();
                        // Mode 2 sends type 8 with a userID payload to both connection ids. Mode 1
                        // sends type 8 with an empty JSON object to enemyConnectionId. Other modes
                        // send nothing, but the countdown still starts.
                        switch (gameMode) {
                            default: {
                                break;
                            }
                            case 2: {
                                JSONObject jo = new JSONObject();
                                jo.put("userID", gameActivity.getUserData().getUserID());
                                String gameId = gameActivity.gameId;
                                Intrinsics.checkNotNull(gameId);
                                Integer enemyConnectionId1 = gameActivity.enemyConnectionId1;
                                Intrinsics.checkNotNull(enemyConnectionId1);
                                int firstEnemyId = enemyConnectionId1;
                                Integer enemyConnectionId2 = gameActivity.enemyConnectionId2;
                                Intrinsics.checkNotNull(enemyConnectionId2);
                                int secondEnemyId = enemyConnectionId2;
                                String payload = jo.toString();
                                Intrinsics.checkNotNullExpressionValue(payload, "jo.toString()");
                                ActionProperty actionProperty = new ActionProperty(gameActivity.getGameMode(), gameId, "game", 8, firstEnemyId, secondEnemyId, payload);
                                AppUtilsKt.sendMessageViaSocket(gameActivity, AppUtilsKt.toJson(actionProperty));
                                break;
                            }
                            case 1: {
                                String gameId = gameActivity.gameId;
                                Intrinsics.checkNotNull(gameId);
                                Integer row = gameActivity.enemyConnectionId;
                                Intrinsics.checkNotNull(row);
                                int rowValue = row;
                                // Unlike the mode-2 message, this one carries the literal "{}"
                                // payload, so it holds no user id.
                                ActionProperty actionProperty = new ActionProperty(gameMode, gameId, "game", 8, rowValue, 0, "{}");
                                AppUtilsKt.sendMessageViaSocket(gameActivity, AppUtilsKt.toJson(actionProperty));
                                break;
                            }
                        }
                        // The started UpgradeCountdown is passed to setCountdownTimer, so the
                        // activity keeps a reference to the running timer.
                        CountDownTimer timer = new UpgradeCountdown(upgradeDuration, gameActivity).start();
                        Intrinsics.checkNotNullExpressionValue(timer, "private fun startUpgrade\u2026}\n        }.start()\n    }");
                        gameActivity.setCountdownTimer(timer);
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow is declared to return RuntimeException only so that this throw statement
            // is allowed. It throws the original throwable itself and never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates with its own type and stack trace.
        throw (T) thrown;
    }

}
