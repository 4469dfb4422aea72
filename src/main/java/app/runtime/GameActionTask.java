/*
 * Packs several unrelated deferred actions into one Runnable: a constructor stores a receiver, an
 * argument and an index, and run() casts both fields back according to the index. The largest
 * branch decodes a JSON action message with Moshi and updates a GameActivity: it fires
 * projectiles, refreshes XP text and bars, toggles upgrade labels, shows earnings and ends the
 * game. In gameMode 1 it uses the 2x views. In gameMode 2 it picks red or yellow 3x views by
 * comparing the message's userID with enemyUserId1. Other branches fill MainActivity's native ad
 * views, pass an event to a handler, append a chat message or hand a runnable to an executor.
 * Anything thrown inside run() leaves it unchanged through sneakyThrow.
 */
package app.runtime;

import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.game.strategy.MainActivity;
import com.game.strategy.R;
import com.game.strategy.data.ActionProperty;
import com.game.strategy.ui.game.GameActivity;

import app.ads.mediation.DrawableImageHolder;
import app.ads.mediation.NativeAdWrapper;
import app.bot.ProjectileAnimator;
import app.strategy.binding.GameBinding;
import chat.ChatMessage;
import chat.MessageStore;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import kotlin.NoWhenBranchMatchedException;
import timber.log.Timber;
import com.google.android.gms.ads.nativead.NativeAd;
import u4.ErrorLogger;
import tasks.TaskRunner;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class GameActionTask implements Runnable {
    // Selects which deferred action run() performs
    public final int index;
    /**
     * Object acted on. Index 1 uses a MainActivity, index 2 a GameActivity, index 3 a Map.Entry
     * whose key is the handler, index 4 a MessageStore and index 5 a TaskRunner.
     */
    public final Object receiver;
    /**
     * Input for the action: the ad, the JSON message, the event, the chat message or the runnable,
     * matching the receiver's index.
     */
    public final Object argument;

    @Override
    public final void run() {
        // One try spans every branch so that checked exceptions, such as JSONException from new
        // JSONObject, getInt or getString, can leave run(), which is not allowed to declare them.
        try {
            switch (index) {
                case 0:
                    {
                        QueryHolder queryHolder = (QueryHolder) this.receiver;
                        String query = (String) this.argument;
                        // The dao receives the query with a fresh empty ArrayList of capacity 0.
                        queryHolder.dao.save(query, new ArrayList<>(0));
                        return;
                    }
                case 1:
                    {
                        // Index 1: fills the native ad views in MainActivity from the ad. The
                        // wrapper cast below requires the NativeAd to be a NativeAdWrapper.
                        MainActivity mainActivity = (MainActivity) this.receiver;
                        // The ad must also be a NativeAdWrapper, because its delegate and icon are
                        // read through that cast further down.
                        NativeAd ad = (NativeAd) this.argument;
                        int otherStatus = MainActivity.OTHER_STATUS;
                        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                        Intrinsics.checkNotNullParameter(ad, "$ad");
                        // The ad is attached first, and then the whole ad view is registered as
                        // its call-to-action view. Taps anywhere on the view therefore count as
                        // clicks on the ad's action.
                        mainActivity.getBinding().layout.nativeAdView.setNativeAd(ad);
                        mainActivity.getBinding().layout.nativeAdView.setCallToActionView(mainActivity.getBinding().layout.nativeAdView);
                        TextView headlineView = mainActivity.getBinding().layout.headlineView;
                        NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) ad;
                        String headline;
                        try {
                            // getHeadline on the delegate can throw RemoteException. It is logged,
                            // and the headline is treated as null, which leaves the headline view
                            // empty.
                            headline = nativeAdWrapper.delegate.getHeadline();
                        } catch (RemoteException e) {
                            ErrorLogger.log("", e);
                            headline = null;
                        }
                        // Removes every occurrence of the literal marker "Test Ad :",
                        // case-sensitively because ignoreCase is false. For example, "Test Ad :
                        // Play now" becomes " Play now", keeping the leading space.
                        headlineView.setText(headline == null ? null : StringsKt.replace(headline, "Test Ad :", "", false));
                        ImageView iconView = mainActivity.getBinding().layout.iconView;
                        // The icon must be a DrawableImageHolder or this cast fails. A null icon
                        // clears the image view.
                        DrawableImageHolder icon = (DrawableImageHolder) nativeAdWrapper.icon;
                        iconView.setImageDrawable(icon == null ? null : icon.drawable);
                        TextView bodyView = mainActivity.getBinding().layout.bodyView;
                        String body;
                        try {
                            // Same fallback as for the headline: a RemoteException is logged and
                            // the body view gets null text.
                            body = nativeAdWrapper.delegate.getBody();
                        } catch (RemoteException e) {
                            ErrorLogger.log("", e);
                            body = null;
                        }
                        bodyView.setText(body);
                        return;
                    }
                case 2:
                    {
                        String msg = (String) this.argument;
                        GameActivity gameActivity = (GameActivity) this.receiver;
                        String tag = GameActivity.TAG;
                        Intrinsics.checkNotNullParameter(msg, "$msg");
                        Intrinsics.checkNotNullParameter(gameActivity, "this$0");
                        ActionProperty actionProperty = null;
                        // A Moshi instance with the Kotlin reflection adapter factory is built
                        // again for every message before the ActionProperty adapter is made.
                        try {
                            Moshi.Builder builder = new Moshi.Builder();
                            builder.add(new KotlinJsonAdapterFactory());
                            JsonAdapter adapter = builder.build().adapter(ActionProperty.class);
                            Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ActionProperty::class.java)");
                            Object parsed = adapter.fromJson(msg);
                            // fromJson returns null for a JSON null literal. checkNotNull then
                            // throws, and the catch below swallows that too, so such a message is
                            // ignored like malformed JSON.
                            Intrinsics.checkNotNull(parsed);
                            actionProperty = (ActionProperty) parsed;
                        } catch (Exception e) {
                            // Messages that cannot be parsed leave actionProperty null and are ignored
                        }
                        // Only messages whose action equals "game" go on. areEqual is null-safe,
                        // so a message with no action is skipped the same way.
                        if (actionProperty != null && Intrinsics.areEqual(actionProperty.getAction(), "game")) {
                            String typeMessage = Intrinsics.stringPlus("actionData.type33- ", actionProperty.getType());
                            Object[] args = new Object[0];
                            Timber.d(typeMessage, args);
                            // Branches that end in break leave a view and a drawable resource in
                            // these two variables for the shared setImageResource after the
                            // switch. Branches that return never reach that step.
                            ImageView imageView;
                            int drawableRes;
                            // Handles types 0, 1, 2, 4, 5, 6, 7, 8 and 9. Type 3 and any other
                            // value hit default and do nothing.
                            switch (actionProperty.getType()) {
                                case 0:
                                    {
                                        // Type 0 fires a projectile. In gameMode 1, both the
                                        // animation and projectile types come from the detail
                                        // JSON. In gameMode 2, the projectile type comes from the
                                        // detail and the animation is 7 or 9, depending on whether
                                        // userID equals enemyUserId1. Any other mode ignores the
                                        // message.
                                        int mode = gameActivity.gameMode;
                                        if (mode != 1) {
                                            if (mode != 2) {
                                                return;
                                            }
                                            // In gameMode 2 the fire sound is played twice before
                                            // launching. The mode 1 path below plays it once.
                                            gameActivity.playFireSound2();
                                            gameActivity.playFireSound2();
                                            // The detail string is parsed again for each key read.
                                            // A missing key, or a value that can't be read as an
                                            // int, throws JSONException, which run() rethrows.
                                            int projectileType = new JSONObject(actionProperty.getDetail()).getInt("projectile_type");
                                            int userId = new JSONObject(actionProperty.getDetail()).getInt("userID");
                                            Integer enemyUserId = gameActivity.enemyUserId1;
                                            int sameUser;
                                            // A null enemyUserId1 counts as a different user. For
                                            // example, userID 12 with enemyUserId1 12 gives
                                            // sameUser 1, while 13 or null gives 0.
                                            if (enemyUserId == null || userId != enemyUserId.intValue()) {
                                                sameUser = 0;
                                            } else {
                                                sameUser = 1;
                                            }
                                            int animType;
                                            if (sameUser == 1) {
                                                animType = 7;
                                            } else {
                                                if (sameUser != 0) {
                                                    throw new NoWhenBranchMatchedException();
                                                }
                                                animType = 9;
                                            }
                                            ProjectileAnimator fireController = gameActivity.fireController;
                                            // fireController is a late-initialised field. If it is
                                            // still null,
                                            // throwUninitializedPropertyAccessException throws,
                                            // naming fireClass, so the following throw null is not
                                            // reached. The binding checks below work the same way.
                                            if (fireController == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("fireClass");
                                                throw null;
                                            }
                                            fireController.launchProjectile(animType, projectileType);
                                            return;
                                        }
                                        gameActivity.playFireSound2();
                                        // gameMode 1 path: one fire sound, then anim_type and
                                        // projectile_type from the detail go straight to
                                        // launchProjectile.
                                        int animType = new JSONObject(actionProperty.getDetail()).getInt("anim_type");
                                        int projectileType = new JSONObject(actionProperty.getDetail()).getInt("projectile_type");
                                        ProjectileAnimator fireController = gameActivity.fireController;
                                        if (fireController == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("fireClass");
                                            throw null;
                                        }
                                        fireController.launchProjectile(animType, projectileType);
                                        return;
                                    }
                                case 1:
                                    {
                                        // Type 1 updates XP from the detail against maxXp from
                                        // getPlayerProperty. For example, xp 45 with maxXp 200
                                        // gives the text "45/200" and percent 45*100/200 = 22
                                        // after integer division. The percent is computed before
                                        // the mode check, so a maxXp of 0 throws
                                        // ArithmeticException in every mode.
                                        int xp = new JSONObject(actionProperty.getDetail()).getInt("xp");
                                        String xpText = xp + "/" + gameActivity.getPlayerProperty().maxXp;
                                        int percent = xp * 100 / gameActivity.getPlayerProperty().maxXp;
                                        int mode = gameActivity.gameMode;
                                        // gameMode 1 updates the red 2x views further down.
                                        // gameMode 2 picks the red or yellow 3x views by userID.
                                        // Other modes return without touching the UI.
                                        if (mode != 1) {
                                            if (mode != 2) {
                                                return;
                                            }
                                            int userId = new JSONObject(actionProperty.getDetail()).getInt("userID");
                                            Integer enemyUserId = gameActivity.enemyUserId1;
                                            int sameUser;
                                            if (enemyUserId == null || userId != enemyUserId.intValue()) {
                                                sameUser = 0;
                                            } else {
                                                sameUser = 1;
                                            }
                                            if (sameUser == 1) {
                                                GameBinding binding = gameActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                View label = binding.tvUpgradeRebLabel3x;
                                                Intrinsics.checkNotNullExpressionValue(label, "binding.tvUpgradeRebLabel3x");
                                                // 8 is View.GONE: the red 3x upgrade label is hidden
                                                // before the value text and the bar are updated.
                                                label.setVisibility(8);
                                                // binding is read again and checked before each use,
                                                // so every access fails the same way if the field
                                                // was never set.
                                                binding = gameActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                binding.tvUpgradeRedValue3x.setText(xpText);
                                                binding = gameActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ProgressBar progressBar = binding.pbRed3x;
                                                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbRed3x");
                                                // The bar is animated to the integer percent
                                                // computed above, for example 22 for 45/200.
                                                gameActivity.animateProgress(progressBar, percent);
                                                binding = gameActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // The red 3x cannon image and its upgrade drawable
                                                // are applied by the shared call after the switch.
                                                imageView = binding.ivRedCanon3x;
                                                drawableRes = R.drawable.red_canon_upgrade_3x;
                                                break;
                                            }
                                            // The yellow 3x views get the same treatment when
                                            // userID differs from enemyUserId1 or enemyUserId1 is
                                            // null.
                                            if (sameUser == 0) {
                                                GameBinding binding = gameActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                View label = binding.tvUpgradeYellowLabel3x;
                                                Intrinsics.checkNotNullExpressionValue(label, "binding.tvUpgradeYellowLabel3x");
                                                label.setVisibility(8);
                                                binding = gameActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                binding.tvUpgradeYellowValue3x.setText(xpText);
                                                binding = gameActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ProgressBar progressBar = binding.pbYellow3x;
                                                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbYellow3x");
                                                gameActivity.animateProgress(progressBar, percent);
                                                binding = gameActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                imageView = binding.ivYellowCanon3x;
                                                drawableRes = R.drawable.yellow_canon_upgrade_3x;
                                                break;
                                            }
                                            return;
                                        }
                                        // gameMode 1: hides the red 2x upgrade label, sets the red
                                        // 2x value and bar, and leaves the red 2x cannon image for
                                        // the call after the switch.
                                        GameBinding binding = gameActivity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View label = binding.tvUpgradeRebLabel2x;
                                        Intrinsics.checkNotNullExpressionValue(label, "binding.tvUpgradeRebLabel2x");
                                        label.setVisibility(8);
                                        binding = gameActivity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding.tvUpgradeRedValue2x.setText(xpText);
                                        binding = gameActivity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ProgressBar progressBar = binding.pbRed2x;
                                        // Uses the same percent as in the 3x branches, computed
                                        // once from player XP before the mode check.
                                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbRed2x");
                                        gameActivity.animateProgress(progressBar, percent);
                                        binding = gameActivity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        imageView = binding.ivRedCanon2x;
                                        drawableRes = R.drawable.red_canon_upgrade_2x;
                                        break;
                                    }
                                case 2:
                                    {
                                        // Type 2 launches with the projectile type fixed at 1.
                                        // gameMode 1 uses animation 4. gameMode 2 uses 8 when
                                        // userID equals enemyUserId1 and 10 otherwise. Other modes
                                        // ignore the message.
                                        int mode = gameActivity.gameMode;
                                        int animType;
                                        ProjectileAnimator fireController;
                                        if (mode != 1) {
                                            if (mode != 2) {
                                                return;
                                            }
                                            int userId = new JSONObject(actionProperty.getDetail()).getInt("userID");
                                            Integer enemyUserId = gameActivity.enemyUserId1;
                                            int sameUser;
                                            if (enemyUserId == null || userId != enemyUserId.intValue()) {
                                                sameUser = 0;
                                            } else {
                                                sameUser = 1;
                                            }
                                            if (sameUser == 1) {
                                                animType = 8;
                                            } else {
                                                if (sameUser != 0) {
                                                    throw new NoWhenBranchMatchedException();
                                                }
                                                animType = 10;
                                            }
                                            fireController = gameActivity.fireController;
                                            if (fireController == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("fireClass");
                                                throw null;
                                            }
                                        } else {
                                            fireController = gameActivity.fireController;
                                            if (fireController == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("fireClass");
                                                throw null;
                                            }
                                            animType = 4;
                                        }
                                        // Both modes reach this one launch call, after
                                        // fireController has passed its null check in either path.
                                        fireController.launchProjectile(animType, 1);
                                        return;
                                    }
                                case 4:
                                    {
                                        // Type 4 ignores gameMode and the detail. It hides the red
                                        // 2x inflation label (GONE) and leaves red_bank on the red
                                        // bank image for the shared call after the switch.
                                        GameBinding binding = gameActivity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View label = binding.tvInflationRebLabel2x;
                                        Intrinsics.checkNotNullExpressionValue(label, "binding.tvInflationRebLabel2x");
                                        label.setVisibility(8);
                                        binding = gameActivity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        imageView = binding.ivRedBank;
                                        drawableRes = R.drawable.red_bank;
                                        break;
                                    }
                                case 5:
                                    {
                                        // Unlike type 1, maxXp comes from the detail's max_xp, and
                                        // a negative xp is clamped to 0 before formatting. For
                                        // example, xp -5 with max_xp 50 shows "0/50" at 0 percent,
                                        // and xp 30 shows "30/50" at 60. A max_xp of 0 throws
                                        // ArithmeticException.
                                        int maxXp = new JSONObject(actionProperty.getDetail()).getInt("max_xp");
                                        int xp = new JSONObject(actionProperty.getDetail()).getInt("xp");
                                        if (xp < 0) {
                                            xp = 0;
                                        }
                                        String xpText = xp + "/" + maxXp;
                                        int percent = xp * 100 / maxXp;
                                        int mode = gameActivity.gameMode;
                                        ProgressBar progressBar;
                                        // Only the value text and the bar change here. Labels and
                                        // cannon images are left as they are, and the bar chosen
                                        // for the mode is animated once at the end.
                                        if (mode != 1) {
                                            if (mode != 2) {
                                                return;
                                            }
                                            int userId = new JSONObject(actionProperty.getDetail()).getInt("userID");
                                            Integer enemyUserId = gameActivity.enemyUserId1;
                                            int sameUser;
                                            if (enemyUserId == null || userId != enemyUserId.intValue()) {
                                                sameUser = 0;
                                            } else {
                                                sameUser = 1;
                                            }
                                            if (sameUser == 1) {
                                                GameBinding binding = gameActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Same userID rule as type 1: a match with
                                                // enemyUserId1 updates the red 3x text and bar.
                                                binding.tvUpgradeRedValue3x.setText(xpText);
                                                binding = gameActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                progressBar = binding.pbRed3x;
                                                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbRed3x");
                                            } else {
                                                if (sameUser != 0) {
                                                    return;
                                                }
                                                GameBinding binding = gameActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // A different userID, or a null enemyUserId1,
                                                // updates the yellow 3x text and bar instead.
                                                binding.tvUpgradeYellowValue3x.setText(xpText);
                                                binding = gameActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                progressBar = binding.pbYellow3x;
                                                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbYellow3x");
                                            }
                                        } else {
                                            GameBinding binding = gameActivity.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding.tvUpgradeRedValue2x.setText(xpText);
                                            binding = gameActivity.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            progressBar = binding.pbRed2x;
                                            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbRed2x");
                                        }
                                        // Reached in gameMode 1 and in both gameMode 2 cases.
                                        // Other modes have already returned.
                                        gameActivity.animateProgress(progressBar, percent);
                                        return;
                                    }
                                case 6:
                                    {
                                        // type_game_over is read as a string and parsed into
                                        // lastSeconds with Integer.parseInt, so a non-numeric
                                        // value throws NumberFormatException. The value then
                                        // selects the ending below.
                                        String gameOverType = new JSONObject(actionProperty.getDetail()).getString("type_game_over");
                                        Intrinsics.checkNotNullExpressionValue(gameOverType, "JSONObject(actionData.de\u2026tString(\"type_game_over\")");
                                        gameActivity.lastSeconds = Integer.parseInt(gameOverType);
                                        Timber.d(Intrinsics.stringPlus("#gameMode - ACTION_TYPE_FIRE - ", gameActivity.gameMode));
                                        Timber.d(Intrinsics.stringPlus("#typeGameOver - ", gameActivity.lastSeconds));
                                        // gameMode 2: value 1 only applies the opponent's progress
                                        // from the detail, and play continues. Values 0 and 3 stop
                                        // music and timers, disable buttons and call endGame(0).
                                        // Any other value applies the opponent's progress, stops
                                        // everything, shows castle_blue on the blue side castle
                                        // and calls endGame(1).
                                        if (gameActivity.gameMode == 2) {
                                            int type = gameActivity.lastSeconds;
                                            if (type != 0) {
                                                if (type == 1) {
                                                    gameActivity.applyOpponentProgress(actionProperty.getDetail());
                                                    return;
                                                }
                                                if (type != 3) {
                                                    gameActivity.applyOpponentProgress(actionProperty.getDetail());
                                                    gameActivity.stopMusic();
                                                    gameActivity.cancelTimers();
                                                    gameActivity.setButtonsClickable(false);
                                                    GameBinding binding = gameActivity.binding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Only this mode 2 ending changes the side castle
                                                    // image. The endGame(0) path below leaves images
                                                    // alone.
                                                    binding.ivBlueCastleSide.setImageResource(R.drawable.castle_blue);
                                                    gameActivity.endGame(1);
                                                    return;
                                                }
                                            }
                                            gameActivity.stopMusic();
                                            gameActivity.cancelTimers();
                                            gameActivity.setButtonsClickable(false);
                                            gameActivity.endGame(0);
                                            return;
                                        }
                                        // Any mode other than 2: buttons are disabled and music
                                        // and timers stopped first. Then lastSeconds 0 ends with
                                        // endGame(0), and any other value updates the castle and
                                        // bank images before endGame(1).
                                        gameActivity.setButtonsClickable(false);
                                        gameActivity.stopMusic();
                                        gameActivity.cancelTimers();
                                        if (gameActivity.lastSeconds == 0) {
                                            gameActivity.endGame(0);
                                            return;
                                        }
                                        GameBinding binding = gameActivity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Before endGame(1), the blue castle is shown intact and
                                        // the red bank and red castle destroyed.
                                        binding.ivBlueCastle.setImageResource(R.drawable.castle_blue);
                                        binding = gameActivity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding.ivRedBank.setImageResource(R.drawable.red_bank_destroyed);
                                        binding = gameActivity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding.ivRedCastle.setImageResource(R.drawable.castle_red_destroyed);
                                        gameActivity.endGame(1);
                                        return;
                                    }
                                case 7:
                                    // Type 7 starts the tutorial without reading the detail.
                                    gameActivity.startTutorial();
                                    return;
                                case 8:
                                    {
                                        // Type 8 shows again (0 is View.VISIBLE) the same upgrade
                                        // label that type 1 hides: red 2x in gameMode 1, and red
                                        // or yellow 3x by userID in gameMode 2.
                                        int mode = gameActivity.gameMode;
                                        View label;
                                        if (mode != 1) {
                                            if (mode != 2) {
                                                return;
                                            }
                                            int userId = new JSONObject(actionProperty.getDetail()).getInt("userID");
                                            Timber.d(Intrinsics.stringPlus("#userID__2 ", userId));
                                            Integer enemyUserId = gameActivity.enemyUserId1;
                                            int sameUser;
                                            if (enemyUserId == null || userId != enemyUserId.intValue()) {
                                                sameUser = 0;
                                            } else {
                                                sameUser = 1;
                                            }
                                            if (sameUser == 1) {
                                                GameBinding binding = gameActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                label = binding.tvUpgradeRebLabel3x;
                                                Intrinsics.checkNotNullExpressionValue(label, "binding.tvUpgradeRebLabel3x");
                                            } else {
                                                if (sameUser != 0) {
                                                    return;
                                                }
                                                GameBinding binding = gameActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                label = binding.tvUpgradeYellowLabel3x;
                                                Intrinsics.checkNotNullExpressionValue(label, "binding.tvUpgradeYellowLabel3x");
                                            }
                                        } else {
                                            GameBinding binding = gameActivity.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            label = binding.tvUpgradeRebLabel2x;
                                            Intrinsics.checkNotNullExpressionValue(label, "binding.tvUpgradeRebLabel2x");
                                        }
                                        // The label was chosen by mode and userID above. Other
                                        // modes returned before this point.
                                        label.setVisibility(0);
                                        return;
                                    }
                                case 9:
                                    {
                                        // Type 9 writes the earn string unchanged into an earn
                                        // text view. It is read before the mode check, so a
                                        // missing earn key throws JSONException even in modes that
                                        // would otherwise return.
                                        String earn = new JSONObject(actionProperty.getDetail()).getString("earn");
                                        int mode = gameActivity.gameMode;
                                        TextView earnView;
                                        if (mode != 1) {
                                            if (mode != 2) {
                                                return;
                                            }
                                            int userId = new JSONObject(actionProperty.getDetail()).getInt("userID");
                                            Integer enemyUserId = gameActivity.enemyUserId1;
                                            int sameUser;
                                            if (enemyUserId == null || userId != enemyUserId.intValue()) {
                                                sameUser = 0;
                                            } else {
                                                sameUser = 1;
                                            }
                                            if (sameUser == 1) {
                                                GameBinding binding = gameActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // A userID matching enemyUserId1 fills the red 3x
                                                // earn view, and any other userID fills the yellow
                                                // one.
                                                earnView = binding.tvEarnRedValue3x;
                                            } else {
                                                if (sameUser != 0) {
                                                    return;
                                                }
                                                GameBinding binding = gameActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                earnView = binding.tvEarnYellowValue3x;
                                            }
                                        } else {
                                            GameBinding binding = gameActivity.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // gameMode 1 always uses the red 2x earn view.
                                            earnView = binding.tvEarnRedValue2x;
                                        }
                                        earnView.setText(earn);
                                        return;
                                    }
                                default:
                                    return;
                            }
                            // Shared tail for types 1 and 4, the only branches that break: sets
                            // the image they chose.
                            imageView.setImageResource(drawableRes);
                        }
                        return;
                    }
                case 3:
                    {
                        // The entry's key must be an EventHandler. The event is passed to its
                        // handle method, and the entry's value is not used.
                        Map.Entry entry = (Map.Entry) this.receiver;
                        Event event = (Event) this.argument;
                        ((EventHandler) entry.getKey()).handle(event);
                        return;
                    }
                case 4:
                    {
                        MessageStore messageStore = (MessageStore) this.receiver;
                        ChatMessage message = (ChatMessage) this.argument;
                        Intrinsics.checkNotNullParameter(messageStore, "this$0");
                        Intrinsics.checkNotNullParameter(message, "$message");
                        // The message list is copied, extended and then assigned back, so the old
                        // list object stays unchanged. The new list is then published with
                        // setValue, which LiveData only accepts on the main thread.
                        LinkedList list = new LinkedList<>(messageStore.messages);
                        list.add(message);
                        messageStore.messages = list;
                        messageStore.liveData.setValue(list);
                        return;
                    }
                default:
                    {
                        TaskRunner taskRunner = (TaskRunner) this.receiver;
                        Runnable runnable = (Runnable) this.argument;
                        Intrinsics.checkNotNullParameter(taskRunner, "this$0");
                        // The executor field is cast to Executor, so it must implement that
                        // interface. When the runnable actually runs is up to that executor.
                        Intrinsics.checkNotNullParameter(runnable, "$runnable");
                        ((Executor) taskRunner.executor).execute(runnable);
                        return;
                    }
            }
        } catch (Throwable throwable) {
            // sneakyThrow is declared to return RuntimeException only so this line compiles as a
            // throw. It always throws the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Constructors map argument pairs to indices: MessageStore and ChatMessage 4, MainActivity and
     * NativeAd 1, String and GameActivity 2, Map.Entry and Event 3, TaskRunner and Runnable 5.
     */
    public GameActionTask(MessageStore messageStore, ChatMessage message) {
        index = 4;
        this.receiver = messageStore;
        this.argument = message;
    }

    public GameActionTask(MainActivity mainActivity, NativeAd ad) {
        index = 1;
        this.receiver = mainActivity;
        this.argument = ad;
    }

    /**
     * Here the message comes first and the activity second, but the activity is still stored as
     * receiver and the message as argument.
     */
    public GameActionTask(String msg, GameActivity gameActivity) {
        index = 2;
        this.argument = msg;
        this.receiver = gameActivity;
    }

    public GameActionTask(Map.Entry entry, Event event) {
        index = 3;
        this.receiver = entry;
        this.argument = event;
    }

    public GameActionTask(TaskRunner taskRunner, Runnable runnable) {
        index = 5;
        this.receiver = taskRunner;
        this.argument = runnable;
    }

    // Rethrows checked exceptions (such as JSON parse errors) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed there.
        // Because of erasure the cast does nothing at run time, and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
