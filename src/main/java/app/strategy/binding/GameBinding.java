/*
 * Holds every view of the activity_game layout as a public final field, filled once in the
 * constructor by a subclass that passes each view in field order. The game screen and helpers such
 * as DelayedRunnable and AnimationUpdateListener reach these views through the activity's binding.
 * After storing the id fields, the constructor points each alias field at one of the same view
 * objects. A view can therefore sit behind several names, and whatever is set through one name
 * shows through all of them. inflate is the entry point: it inflates activity_game without a
 * parent and returns the binding built for it.
 */
package app.strategy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.game.strategy.R;

/**
 * Base for the game board binding of activity_game: one field per view with an id, named after
 * the id. The game screen code reaches several of these views under other names (the launchers and
 * explosions by side, the buttons by role, the labels by what they show); those names are kept as
 * further fields holding the same views.
 */
public abstract class GameBinding extends ViewDataBinding {
    /**
     * The board's inner layout, which has no alias. container, layoutBattlefield and rootLayout
     * all point at gameLayout instead, so anything added through those names becomes a child of
     * gameLayout, not of clBoard.
     */
    public final ConstraintLayout clBoard;
    public final ConstraintLayout gameLayout;
    /**
     * The guidelines from here to glTopWall2xH only fix where other views sit, and none of the
     * alias fields refers to a guideline. The 2x and 3x endings, here and in the fields below,
     * split the views between the two boards. Yellow appears only on 3x views, which come in blue,
     * red and yellow; 2x views come in blue and red.
     */
    public final Guideline glBoard;
    public final Guideline glBottomBlueCastleH2x;
    public final Guideline glBottomBoard;
    public final Guideline glBottomExButtonH;
    public final Guideline glBottomProjectileH3x;
    public final Guideline glBottomWall2xH;
    public final Guideline glBottomWall3x;
    public final Guideline glCanonBlueLeftBottomH3x;
    public final Guideline glCanonBlueLeftEndV3x;
    public final Guideline glCanonBlueRightStartV3x;
    public final Guideline glCanonRedLeftStartV3x;
    public final Guideline glCanonRedLeftTopH3x;
    public final Guideline glCanonRedRightStartH3x;
    public final Guideline glCanonRedRightTopV3x;
    public final Guideline glCanonYellowLeftEndV3x;
    public final Guideline glCanonYellowLeftTopH3x;
    public final Guideline glCanonYellowRightBottomH3x;
    public final Guideline glCanonYellowRightEndV3x;
    public final Guideline glEndRedWall3x;
    public final Guideline glPbRed3x;
    public final Guideline glPbYellow3x;
    public final Guideline glProjectileBlue2xH;
    public final Guideline glProjectileBlue2xV;
    public final Guideline glProjectileBlueV3x;
    public final Guideline glProjectileRedH2x;
    public final Guideline glProjectileRedV2x;
    public final Guideline glProjectileRedV3x;
    public final Guideline glProjectileYellowV3x;
    public final Guideline glStartHomeHProjectile3;
    public final Guideline glStartYellowBank3x;
    public final Guideline glStoneH;
    public final Guideline glTopBlueBank3x;
    public final Guideline glTopBlueCastle3x;
    public final Guideline glTopRedBank3x;
    public final Guideline glTopRedCanon2xH;
    public final Guideline glTopRedCanon2xV;
    public final Guideline glTopRedCastleH2x;
    public final Guideline glTopRedWall3x;
    public final Guideline glTopWall2xH;
    /**
     * Reached also as ivBank and ivBlueBank. ivBlueBank3x is a separate view with no alias,
     * however close the names look.
     */
    public final ImageView ivBankBlue2x;
    /**
     * Reached also as ivRedBank. The field ivBankRed3x further down is an alias of ivRedBank3x,
     * not a 3x form of this field.
     */
    public final ImageView ivBankRed2x;
    /**
     * Typed as a plain View rather than an ImageView, so only View methods can be called through
     * it without a cast.
     */
    public final View ivBgWall3x;
    public final ImageView ivBlueBank3x;
    /**
     * The two bank actions, which the game code reaches as btnAttack and btnStrength. A click
     * listener set through the alias replaces any listener set through the id name, since both
     * hold the same view.
     */
    public final ImageView ivBlueBankAttack;
    public final ImageView ivBlueBankStrength;
    public final ImageView ivBottomWall2x;
    /**
     * The blue cannons, reached also as canonUpgrade2x and canonUpgrade3x. The red and yellow
     * cannons are reached as ivRedCanon2x, ivRedCanon3x and ivYellowCanon3x.
     */
    public final ImageView ivCanonBlue2x;
    public final ImageView ivCanonBlue3x;
    public final ImageView ivCanonRed2x;
    public final ImageView ivCanonRed3x;
    public final ImageView ivCanonYellow3x;
    /**
     * ivCastleBlue2x, ivCastleBlue3x and ivCastleRed2x have the aliases ivBlueCastle,
     * ivBlueCastleSide and ivRedCastle. The red and yellow 3x castles are reached only by their id
     * names.
     */
    public final ImageView ivCastleBlue2x;
    public final ImageView ivCastleBlue3x;
    public final ImageView ivCastleRed2x;
    public final ImageView ivCastleRed3x;
    public final ImageView ivCastleYellow3x;
    /**
     * The ivDamageProjectile, ivHomeProjectile and ivProjectile images, 1 to 3 of each, have no
     * aliases.
     */
    public final ImageView ivDamageProjectile1;
    public final ImageView ivDamageProjectile2;
    public final ImageView ivDamageProjectile3;
    /**
     * ivGem2x has no alias. The 3x gems are reached as ivGemLeft3x for the red one and
     * ivGemRight3x for the yellow one.
     */
    public final ImageView ivGem2x;
    public final ImageView ivGemRed3x;
    public final ImageView ivGemYellow3x;
    public final ImageView ivHomeProjectile1;
    public final ImageView ivHomeProjectile2;
    public final ImageView ivHomeProjectile3;
    public final ImageView ivLadder2x;
    public final ImageView ivLeftStone;
    public final ImageView ivProjectile1;
    public final ImageView ivProjectile2;
    public final ImageView ivProjectile3;
    public final ImageView ivRedBank3x;
    public final ImageView ivRightStone;
    public final ImageView ivTopBoard;
    public final ImageView ivTopWall2x;
    /**
     * Four aliases share this one view: btnBank, btnUpgrade, upgradeButton and upgradeBackground.
     * A click listener or image set through any of them replaces one set through another, so code
     * that treats them as separate views works on the same image.
     */
    public final ImageView ivUpdate;
    public final ImageView ivYellowBank3x;
    /**
     * These three LinearLayouts also serve as btnUpgrade1, btnUpgrade2 and btnUpgrade3, in that
     * order: red 2x, red 3x, then yellow 3x. A click listener on a button alias is a click
     * listener on the name row it points at.
     */
    public final LinearLayout llRedUserName2x;
    public final LinearLayout llRedUserName3x;
    public final LinearLayout llTimeEarn;
    public final LinearLayout llYellowUserName3x;
    /**
     * One explosion animation per castle and per bank on each side. The aliases rename castle to
     * ship. On the 3x board they also rename colour to position: red is left, yellow is right and
     * blue is center. On the 2x board the aliases keep the colour.
     */
    public final LottieAnimationView lottieBoomBlueBank2x;
    public final LottieAnimationView lottieBoomBlueBank3x;
    public final LottieAnimationView lottieBoomBlueCastle2x;
    public final LottieAnimationView lottieBoomBlueCastle3x;
    public final LottieAnimationView lottieBoomRedBank2x;
    public final LottieAnimationView lottieBoomRedBank3x;
    public final LottieAnimationView lottieBoomRedCastle2x;
    public final LottieAnimationView lottieBoomRedCastle3x;
    public final LottieAnimationView lottieBoomYellowBank3x;
    public final LottieAnimationView lottieBoomYellowCastle3x;
    /**
     * One firing animation per side on the 2x board, and a left and right pair per side on the 3x
     * board. The launcher aliases rename both sets.
     */
    public final LottieAnimationView lottieFireBlue2x;
    public final LottieAnimationView lottieFireBlueLeft3x;
    public final LottieAnimationView lottieFireBlueRight3x;
    public final LottieAnimationView lottieFireRed2x;
    public final LottieAnimationView lottieFireRedLeft3x;
    public final LottieAnimationView lottieFireRedRight3x;
    public final LottieAnimationView lottieFireYellowLeft3x;
    public final LottieAnimationView lottieFireYellowRight3x;
    /**
     * The four health bars have no alias, but their text labels tvPbBlue, tvPbRed2x, tvPbRed3x and
     * tvPbYellow3x do.
     */
    public final ProgressBar pbBlue;
    public final ProgressBar pbRed2x;
    public final ProgressBar pbRed3x;
    public final ProgressBar pbYellow3x;
    /**
     * Reached also as tvStandardPrice.
     */
    public final TextView tvBankAttackPrice;
    public final TextView tvBankAttackTimer;
    /**
     * Reached also as tvPlayerLevel, so text set through either name lands on the same label.
     */
    public final TextView tvBankStrengthPrice;
    /**
     * The bank-up labels 1 to 3 are reached also as tvStep1 to tvStep3, and the damage labels
     * after them as tvCurrent1 to tvCurrent3.
     */
    public final TextView tvBankUpProjectile1;
    public final TextView tvBankUpProjectile2;
    public final TextView tvBankUpProjectile3;
    public final TextView tvDamageProjectile1;
    public final TextView tvDamageProjectile2;
    public final TextView tvDamageProjectile3;
    /**
     * Reached also as tvFloatingText, the name AnimationUpdateListener uses when it sets this
     * label's alpha on each animation frame.
     */
    public final TextView tvDisappearingMsg;
    /**
     * Reached also as tvEarnValue and tvSalaryIncome. tvEarnTime, just below, is reached as
     * tvTimeLimit.
     */
    public final TextView tvEarn;
    public final TextView tvEarnTime;
    /**
     * The gem labels have no alias, unlike the 3x gem images.
     */
    public final TextView tvGem2x;
    public final TextView tvGemRed3x;
    public final TextView tvGemYellow3x;
    /**
     * Of the three inflation labels, only the timer has an alias, tvInflationTimer. No 3x
     * inflation views are bound in this class.
     */
    public final TextView tvInflationLabel2x;
    public final TextView tvInflationRebLabel2x;
    public final TextView tvInflationTimer2x;
    /**
     * tvMoney has no alias. The coloured money labels below are reached as tvEarnRedValue2x,
     * tvEarnRedValue3x and tvEarnYellowValue3x, so names with Earn in them point at money labels.
     */
    public final TextView tvMoney;
    public final TextView tvMoneyRed2x;
    public final TextView tvMoneyRed3x;
    public final TextView tvMoneyYellow3x;
    /**
     * Health labels: tvPbBlue is reached only as tvXpBlue. Each red and yellow label is reached
     * both by a tvXp name and by a tvUpgrade…Value name, and text set through one overwrites text
     * set through the other.
     */
    public final TextView tvPbBlue;
    public final TextView tvPbRed2x;
    public final TextView tvPbRed3x;
    public final TextView tvPbYellow3x;
    /**
     * For each projectile, the count label is reached also as tvMaxN and tvProjectileNCount, and
     * the price label as tvCostN and tvProjectileNPrice. These are the same name pairs that
     * BotStats' getters give to one stock field or one price field.
     */
    public final TextView tvProjectileCount1;
    public final TextView tvProjectileCount2;
    public final TextView tvProjectileCount3;
    public final TextView tvProjectilePrice1;
    public final TextView tvProjectilePrice2;
    public final TextView tvProjectilePrice3;
    /**
     * The flag labels are reached also as tvCountryRed2x, tvCountryRed3x and tvCountryYellow3x,
     * and the name labels as tvNameRed2x, tvNameRed3x and tvNameYellow3x.
     */
    public final TextView tvRedUserFlag2x;
    public final TextView tvRedUserFlag3x;
    public final TextView tvRedUserName2x;
    public final TextView tvRedUserName3x;
    /**
     * tvStrengthValueUp, tvUpgradeProgress and the three upgrade label views after them have no
     * aliases.
     */
    public final TextView tvStrengthValueUp;
    /**
     * This one label sits behind three fields: tvUpdatePrice, tvSpecialPrice and upgradeContainer,
     * the last typed as a plain View. Hiding upgradeContainer hides the price text, and no
     * separate container view exists behind that name.
     */
    public final TextView tvUpdatePrice;
    public final TextView tvUpgradeProgress;
    public final TextView tvUpgradeRebLabel2x;
    public final TextView tvUpgradeRebLabel3x;
    public final TextView tvUpgradeYellowLabel3x;
    public final TextView tvYellowUserFlag3x;
    /**
     * The last view passed to the constructor. The alias fields that follow are not parameters;
     * the constructor derives them from the parameters above.
     */
    public final TextView tvYellowUserName3x;

    // the same views under the names the game code uses
    public final ConstraintLayout container;
    public final ConstraintLayout layoutBattlefield;
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView redTargetLauncher;
    public final LottieAnimationView blueTargetLauncher;
    public final LottieAnimationView leftDoubleLauncher;
    public final LottieAnimationView rightDoubleLauncher;
    public final LottieAnimationView leftCrossLauncher;
    public final LottieAnimationView rightCrossLauncher;
    public final LottieAnimationView leftMixedLauncher;
    public final LottieAnimationView rightMixedLauncher;
    public final LottieAnimationView redShipExplosion;
    public final LottieAnimationView redBankExplosion;
    public final LottieAnimationView blueShipExplosion;
    public final LottieAnimationView blueBankExplosion;
    public final LottieAnimationView leftShipExplosion;
    public final LottieAnimationView leftBankExplosion;
    public final LottieAnimationView rightShipExplosion;
    public final LottieAnimationView rightBankExplosion;
    public final LottieAnimationView centerShipExplosion;
    public final LottieAnimationView centerBankExplosion;
    public final ImageView btnAttack;
    public final ImageView btnStrength;
    public final ImageView btnBank;
    public final ImageView btnUpgrade;
    /**
     * upgradeButton and upgradeBackground are the same view as btnBank and btnUpgrade, so giving
     * the background a different image changes the button's image too.
     */
    public final ImageView upgradeButton;
    public final ImageView upgradeBackground;
    /**
     * A plain View holding tvUpdatePrice; setting its visibility shows or hides the special price
     * text as well.
     */
    public final View upgradeContainer;
    public final LinearLayout btnUpgrade1;
    public final LinearLayout btnUpgrade2;
    public final LinearLayout btnUpgrade3;
    public final ImageView canonUpgrade2x;
    public final ImageView canonUpgrade3x;
    public final ImageView ivBank;
    public final ImageView ivBlueBank;
    public final ImageView ivRedBank;
    public final ImageView ivBankRed3x;
    public final ImageView ivBankYellow3x;
    public final ImageView ivBlueCastle;
    public final ImageView ivBlueCastleSide;
    public final ImageView ivRedCastle;
    public final ImageView ivRedCanon2x;
    public final ImageView ivRedCanon3x;
    public final ImageView ivYellowCanon3x;
    public final ImageView ivGemLeft3x;
    public final ImageView ivGemRight3x;
    public final TextView tvAttackCooldown;
    public final TextView tvCost1;
    public final TextView tvProjectile1Price;
    public final TextView tvMax1;
    public final TextView tvProjectile1Count;
    public final TextView tvStep1;
    public final TextView tvCurrent1;
    public final TextView tvCost2;
    public final TextView tvProjectile2Price;
    public final TextView tvMax2;
    public final TextView tvProjectile2Count;
    public final TextView tvStep2;
    public final TextView tvCurrent2;
    public final TextView tvCost3;
    public final TextView tvProjectile3Price;
    public final TextView tvMax3;
    public final TextView tvProjectile3Count;
    public final TextView tvStep3;
    public final TextView tvCurrent3;
    public final TextView tvCountryRed2x;
    public final TextView tvCountryRed3x;
    public final TextView tvCountryYellow3x;
    public final TextView tvNameRed2x;
    public final TextView tvNameRed3x;
    public final TextView tvNameYellow3x;
    public final TextView tvTimeLimit;
    public final TextView tvEarnValue;
    public final TextView tvSalaryIncome;
    /**
     * These three names point at the coloured money labels, not at separate earn labels.
     */
    public final TextView tvEarnRedValue2x;
    public final TextView tvEarnRedValue3x;
    public final TextView tvEarnYellowValue3x;
    public final TextView tvFloatingText;
    public final TextView tvInflationTimer;
    public final TextView tvPlayerLevel;
    public final TextView tvSpecialPrice;
    public final TextView tvStandardPrice;
    public final TextView tvXpBlue;
    public final TextView tvXpRed2x;
    public final TextView tvUpgradeRedValue2x;
    public final TextView tvXpRed3x;
    public final TextView tvUpgradeRedValue3x;
    public final TextView tvXpYellow3x;
    public final TextView tvUpgradeYellowValue3x;
    // the salary without its "+" (the earn label shows it with one)
    public final TextView tvEarnAmount;
    /**
     * The same object as tvEarnAmount; both names reach the one tv_salary label.
     */
    public final TextView tvSalary;

    /**
     * Takes the views positionally, in the order of the id fields. Neighbouring parameters often
     * share a type, with dozens of Guidelines in a row, so two arguments passed in swapped order
     * still compile and bind each view under the other's name.
     */
    public GameBinding(Object component, View root, int fieldCount,
            ConstraintLayout clBoard,
            ConstraintLayout gameLayout,
            Guideline glBoard,
            Guideline glBottomBlueCastleH2x,
            Guideline glBottomBoard,
            Guideline glBottomExButtonH,
            Guideline glBottomProjectileH3x,
            Guideline glBottomWall2xH,
            Guideline glBottomWall3x,
            Guideline glCanonBlueLeftBottomH3x,
            Guideline glCanonBlueLeftEndV3x,
            Guideline glCanonBlueRightStartV3x,
            Guideline glCanonRedLeftStartV3x,
            Guideline glCanonRedLeftTopH3x,
            Guideline glCanonRedRightStartH3x,
            Guideline glCanonRedRightTopV3x,
            Guideline glCanonYellowLeftEndV3x,
            Guideline glCanonYellowLeftTopH3x,
            Guideline glCanonYellowRightBottomH3x,
            Guideline glCanonYellowRightEndV3x,
            Guideline glEndRedWall3x,
            Guideline glPbRed3x,
            Guideline glPbYellow3x,
            Guideline glProjectileBlue2xH,
            Guideline glProjectileBlue2xV,
            Guideline glProjectileBlueV3x,
            Guideline glProjectileRedH2x,
            Guideline glProjectileRedV2x,
            Guideline glProjectileRedV3x,
            Guideline glProjectileYellowV3x,
            Guideline glStartHomeHProjectile3,
            Guideline glStartYellowBank3x,
            Guideline glStoneH,
            Guideline glTopBlueBank3x,
            Guideline glTopBlueCastle3x,
            Guideline glTopRedBank3x,
            Guideline glTopRedCanon2xH,
            Guideline glTopRedCanon2xV,
            Guideline glTopRedCastleH2x,
            Guideline glTopRedWall3x,
            Guideline glTopWall2xH,
            ImageView ivBankBlue2x,
            ImageView ivBankRed2x,
            View ivBgWall3x,
            ImageView ivBlueBank3x,
            ImageView ivBlueBankAttack,
            ImageView ivBlueBankStrength,
            ImageView ivBottomWall2x,
            ImageView ivCanonBlue2x,
            ImageView ivCanonBlue3x,
            ImageView ivCanonRed2x,
            ImageView ivCanonRed3x,
            ImageView ivCanonYellow3x,
            ImageView ivCastleBlue2x,
            ImageView ivCastleBlue3x,
            ImageView ivCastleRed2x,
            ImageView ivCastleRed3x,
            ImageView ivCastleYellow3x,
            ImageView ivDamageProjectile1,
            ImageView ivDamageProjectile2,
            ImageView ivDamageProjectile3,
            ImageView ivGem2x,
            ImageView ivGemRed3x,
            ImageView ivGemYellow3x,
            ImageView ivHomeProjectile1,
            ImageView ivHomeProjectile2,
            ImageView ivHomeProjectile3,
            ImageView ivLadder2x,
            ImageView ivLeftStone,
            ImageView ivProjectile1,
            ImageView ivProjectile2,
            ImageView ivProjectile3,
            ImageView ivRedBank3x,
            ImageView ivRightStone,
            ImageView ivTopBoard,
            ImageView ivTopWall2x,
            ImageView ivUpdate,
            ImageView ivYellowBank3x,
            LinearLayout llRedUserName2x,
            LinearLayout llRedUserName3x,
            LinearLayout llTimeEarn,
            LinearLayout llYellowUserName3x,
            LottieAnimationView lottieBoomBlueBank2x,
            LottieAnimationView lottieBoomBlueBank3x,
            LottieAnimationView lottieBoomBlueCastle2x,
            LottieAnimationView lottieBoomBlueCastle3x,
            LottieAnimationView lottieBoomRedBank2x,
            LottieAnimationView lottieBoomRedBank3x,
            LottieAnimationView lottieBoomRedCastle2x,
            LottieAnimationView lottieBoomRedCastle3x,
            LottieAnimationView lottieBoomYellowBank3x,
            LottieAnimationView lottieBoomYellowCastle3x,
            LottieAnimationView lottieFireBlue2x,
            LottieAnimationView lottieFireBlueLeft3x,
            LottieAnimationView lottieFireBlueRight3x,
            LottieAnimationView lottieFireRed2x,
            LottieAnimationView lottieFireRedLeft3x,
            LottieAnimationView lottieFireRedRight3x,
            LottieAnimationView lottieFireYellowLeft3x,
            LottieAnimationView lottieFireYellowRight3x,
            ProgressBar pbBlue,
            ProgressBar pbRed2x,
            ProgressBar pbRed3x,
            ProgressBar pbYellow3x,
            TextView tvBankAttackPrice,
            TextView tvBankAttackTimer,
            TextView tvBankStrengthPrice,
            TextView tvBankUpProjectile1,
            TextView tvBankUpProjectile2,
            TextView tvBankUpProjectile3,
            TextView tvDamageProjectile1,
            TextView tvDamageProjectile2,
            TextView tvDamageProjectile3,
            TextView tvDisappearingMsg,
            TextView tvEarn,
            TextView tvEarnTime,
            TextView tvGem2x,
            TextView tvGemRed3x,
            TextView tvGemYellow3x,
            TextView tvInflationLabel2x,
            TextView tvInflationRebLabel2x,
            TextView tvInflationTimer2x,
            TextView tvMoney,
            TextView tvMoneyRed2x,
            TextView tvMoneyRed3x,
            TextView tvMoneyYellow3x,
            TextView tvPbBlue,
            TextView tvPbRed2x,
            TextView tvPbRed3x,
            TextView tvPbYellow3x,
            TextView tvProjectileCount1,
            TextView tvProjectileCount2,
            TextView tvProjectileCount3,
            TextView tvProjectilePrice1,
            TextView tvProjectilePrice2,
            TextView tvProjectilePrice3,
            TextView tvRedUserFlag2x,
            TextView tvRedUserFlag3x,
            TextView tvRedUserName2x,
            TextView tvRedUserName3x,
            TextView tvStrengthValueUp,
            TextView tvUpdatePrice,
            TextView tvUpgradeProgress,
            TextView tvUpgradeRebLabel2x,
            TextView tvUpgradeRebLabel3x,
            TextView tvUpgradeYellowLabel3x,
            TextView tvYellowUserFlag3x,
            TextView tvYellowUserName3x) {
        // fieldCount goes to ViewDataBinding unchanged as its count of observed local fields; it
        // is not the number of views passed here.
        super(component, root, fieldCount);
        // Only references are stored. The constructor sets no text, image, visibility or listener
        // on any view.
        this.clBoard = clBoard;
        this.gameLayout = gameLayout;
        this.glBoard = glBoard;
        this.glBottomBlueCastleH2x = glBottomBlueCastleH2x;
        this.glBottomBoard = glBottomBoard;
        this.glBottomExButtonH = glBottomExButtonH;
        this.glBottomProjectileH3x = glBottomProjectileH3x;
        this.glBottomWall2xH = glBottomWall2xH;
        this.glBottomWall3x = glBottomWall3x;
        this.glCanonBlueLeftBottomH3x = glCanonBlueLeftBottomH3x;
        this.glCanonBlueLeftEndV3x = glCanonBlueLeftEndV3x;
        this.glCanonBlueRightStartV3x = glCanonBlueRightStartV3x;
        this.glCanonRedLeftStartV3x = glCanonRedLeftStartV3x;
        this.glCanonRedLeftTopH3x = glCanonRedLeftTopH3x;
        this.glCanonRedRightStartH3x = glCanonRedRightStartH3x;
        this.glCanonRedRightTopV3x = glCanonRedRightTopV3x;
        this.glCanonYellowLeftEndV3x = glCanonYellowLeftEndV3x;
        this.glCanonYellowLeftTopH3x = glCanonYellowLeftTopH3x;
        this.glCanonYellowRightBottomH3x = glCanonYellowRightBottomH3x;
        this.glCanonYellowRightEndV3x = glCanonYellowRightEndV3x;
        this.glEndRedWall3x = glEndRedWall3x;
        this.glPbRed3x = glPbRed3x;
        this.glPbYellow3x = glPbYellow3x;
        this.glProjectileBlue2xH = glProjectileBlue2xH;
        this.glProjectileBlue2xV = glProjectileBlue2xV;
        this.glProjectileBlueV3x = glProjectileBlueV3x;
        this.glProjectileRedH2x = glProjectileRedH2x;
        this.glProjectileRedV2x = glProjectileRedV2x;
        this.glProjectileRedV3x = glProjectileRedV3x;
        this.glProjectileYellowV3x = glProjectileYellowV3x;
        this.glStartHomeHProjectile3 = glStartHomeHProjectile3;
        this.glStartYellowBank3x = glStartYellowBank3x;
        this.glStoneH = glStoneH;
        this.glTopBlueBank3x = glTopBlueBank3x;
        this.glTopBlueCastle3x = glTopBlueCastle3x;
        this.glTopRedBank3x = glTopRedBank3x;
        this.glTopRedCanon2xH = glTopRedCanon2xH;
        this.glTopRedCanon2xV = glTopRedCanon2xV;
        this.glTopRedCastleH2x = glTopRedCastleH2x;
        this.glTopRedWall3x = glTopRedWall3x;
        this.glTopWall2xH = glTopWall2xH;
        this.ivBankBlue2x = ivBankBlue2x;
        this.ivBankRed2x = ivBankRed2x;
        this.ivBgWall3x = ivBgWall3x;
        this.ivBlueBank3x = ivBlueBank3x;
        this.ivBlueBankAttack = ivBlueBankAttack;
        this.ivBlueBankStrength = ivBlueBankStrength;
        this.ivBottomWall2x = ivBottomWall2x;
        this.ivCanonBlue2x = ivCanonBlue2x;
        this.ivCanonBlue3x = ivCanonBlue3x;
        this.ivCanonRed2x = ivCanonRed2x;
        this.ivCanonRed3x = ivCanonRed3x;
        this.ivCanonYellow3x = ivCanonYellow3x;
        this.ivCastleBlue2x = ivCastleBlue2x;
        this.ivCastleBlue3x = ivCastleBlue3x;
        this.ivCastleRed2x = ivCastleRed2x;
        this.ivCastleRed3x = ivCastleRed3x;
        this.ivCastleYellow3x = ivCastleYellow3x;
        this.ivDamageProjectile1 = ivDamageProjectile1;
        this.ivDamageProjectile2 = ivDamageProjectile2;
        this.ivDamageProjectile3 = ivDamageProjectile3;
        this.ivGem2x = ivGem2x;
        this.ivGemRed3x = ivGemRed3x;
        this.ivGemYellow3x = ivGemYellow3x;
        this.ivHomeProjectile1 = ivHomeProjectile1;
        this.ivHomeProjectile2 = ivHomeProjectile2;
        this.ivHomeProjectile3 = ivHomeProjectile3;
        this.ivLadder2x = ivLadder2x;
        this.ivLeftStone = ivLeftStone;
        this.ivProjectile1 = ivProjectile1;
        this.ivProjectile2 = ivProjectile2;
        this.ivProjectile3 = ivProjectile3;
        this.ivRedBank3x = ivRedBank3x;
        this.ivRightStone = ivRightStone;
        this.ivTopBoard = ivTopBoard;
        this.ivTopWall2x = ivTopWall2x;
        this.ivUpdate = ivUpdate;
        this.ivYellowBank3x = ivYellowBank3x;
        this.llRedUserName2x = llRedUserName2x;
        this.llRedUserName3x = llRedUserName3x;
        this.llTimeEarn = llTimeEarn;
        this.llYellowUserName3x = llYellowUserName3x;
        this.lottieBoomBlueBank2x = lottieBoomBlueBank2x;
        this.lottieBoomBlueBank3x = lottieBoomBlueBank3x;
        this.lottieBoomBlueCastle2x = lottieBoomBlueCastle2x;
        this.lottieBoomBlueCastle3x = lottieBoomBlueCastle3x;
        this.lottieBoomRedBank2x = lottieBoomRedBank2x;
        this.lottieBoomRedBank3x = lottieBoomRedBank3x;
        this.lottieBoomRedCastle2x = lottieBoomRedCastle2x;
        this.lottieBoomRedCastle3x = lottieBoomRedCastle3x;
        this.lottieBoomYellowBank3x = lottieBoomYellowBank3x;
        this.lottieBoomYellowCastle3x = lottieBoomYellowCastle3x;
        this.lottieFireBlue2x = lottieFireBlue2x;
        this.lottieFireBlueLeft3x = lottieFireBlueLeft3x;
        this.lottieFireBlueRight3x = lottieFireBlueRight3x;
        this.lottieFireRed2x = lottieFireRed2x;
        this.lottieFireRedLeft3x = lottieFireRedLeft3x;
        this.lottieFireRedRight3x = lottieFireRedRight3x;
        this.lottieFireYellowLeft3x = lottieFireYellowLeft3x;
        this.lottieFireYellowRight3x = lottieFireYellowRight3x;
        this.pbBlue = pbBlue;
        this.pbRed2x = pbRed2x;
        this.pbRed3x = pbRed3x;
        this.pbYellow3x = pbYellow3x;
        this.tvBankAttackPrice = tvBankAttackPrice;
        this.tvBankAttackTimer = tvBankAttackTimer;
        this.tvBankStrengthPrice = tvBankStrengthPrice;
        this.tvBankUpProjectile1 = tvBankUpProjectile1;
        this.tvBankUpProjectile2 = tvBankUpProjectile2;
        this.tvBankUpProjectile3 = tvBankUpProjectile3;
        this.tvDamageProjectile1 = tvDamageProjectile1;
        this.tvDamageProjectile2 = tvDamageProjectile2;
        this.tvDamageProjectile3 = tvDamageProjectile3;
        this.tvDisappearingMsg = tvDisappearingMsg;
        this.tvEarn = tvEarn;
        this.tvEarnTime = tvEarnTime;
        this.tvGem2x = tvGem2x;
        this.tvGemRed3x = tvGemRed3x;
        this.tvGemYellow3x = tvGemYellow3x;
        this.tvInflationLabel2x = tvInflationLabel2x;
        this.tvInflationRebLabel2x = tvInflationRebLabel2x;
        this.tvInflationTimer2x = tvInflationTimer2x;
        this.tvMoney = tvMoney;
        this.tvMoneyRed2x = tvMoneyRed2x;
        this.tvMoneyRed3x = tvMoneyRed3x;
        this.tvMoneyYellow3x = tvMoneyYellow3x;
        this.tvPbBlue = tvPbBlue;
        this.tvPbRed2x = tvPbRed2x;
        this.tvPbRed3x = tvPbRed3x;
        this.tvPbYellow3x = tvPbYellow3x;
        this.tvProjectileCount1 = tvProjectileCount1;
        this.tvProjectileCount2 = tvProjectileCount2;
        this.tvProjectileCount3 = tvProjectileCount3;
        this.tvProjectilePrice1 = tvProjectilePrice1;
        this.tvProjectilePrice2 = tvProjectilePrice2;
        this.tvProjectilePrice3 = tvProjectilePrice3;
        this.tvRedUserFlag2x = tvRedUserFlag2x;
        this.tvRedUserFlag3x = tvRedUserFlag3x;
        this.tvRedUserName2x = tvRedUserName2x;
        this.tvRedUserName3x = tvRedUserName3x;
        this.tvStrengthValueUp = tvStrengthValueUp;
        this.tvUpdatePrice = tvUpdatePrice;
        this.tvUpgradeProgress = tvUpgradeProgress;
        this.tvUpgradeRebLabel2x = tvUpgradeRebLabel2x;
        this.tvUpgradeRebLabel3x = tvUpgradeRebLabel3x;
        this.tvUpgradeYellowLabel3x = tvUpgradeYellowLabel3x;
        this.tvYellowUserFlag3x = tvYellowUserFlag3x;
        this.tvYellowUserName3x = tvYellowUserName3x;
        // From here on, each alias takes one of the parameters above, so it holds the same object
        // as the matching id field. The order of these lines matters only for the last two.
        this.container = gameLayout;
        this.layoutBattlefield = gameLayout;
        this.rootLayout = gameLayout;
        // redTargetLauncher is the blue fire animation and blueTargetLauncher the red one, so each
        // alias carries the other side's colour.
        this.redTargetLauncher = lottieFireBlue2x;
        this.blueTargetLauncher = lottieFireRed2x;
        this.leftDoubleLauncher = lottieFireBlueLeft3x;
        this.rightDoubleLauncher = lottieFireBlueRight3x;
        this.leftCrossLauncher = lottieFireRedLeft3x;
        this.rightCrossLauncher = lottieFireRedRight3x;
        this.leftMixedLauncher = lottieFireYellowLeft3x;
        this.rightMixedLauncher = lottieFireYellowRight3x;
        this.redShipExplosion = lottieBoomRedCastle2x;
        this.redBankExplosion = lottieBoomRedBank2x;
        this.blueShipExplosion = lottieBoomBlueCastle2x;
        this.blueBankExplosion = lottieBoomBlueBank2x;
        this.leftShipExplosion = lottieBoomRedCastle3x;
        this.leftBankExplosion = lottieBoomRedBank3x;
        this.rightShipExplosion = lottieBoomYellowCastle3x;
        this.rightBankExplosion = lottieBoomYellowBank3x;
        this.centerShipExplosion = lottieBoomBlueCastle3x;
        this.centerBankExplosion = lottieBoomBlueBank3x;
        this.btnAttack = ivBlueBankAttack;
        this.btnStrength = ivBlueBankStrength;
        this.btnBank = ivUpdate;
        this.btnUpgrade = ivUpdate;
        this.upgradeButton = ivUpdate;
        this.upgradeBackground = ivUpdate;
        this.upgradeContainer = tvUpdatePrice;
        this.btnUpgrade1 = llRedUserName2x;
        this.btnUpgrade2 = llRedUserName3x;
        this.btnUpgrade3 = llYellowUserName3x;
        this.canonUpgrade2x = ivCanonBlue2x;
        this.canonUpgrade3x = ivCanonBlue3x;
        this.ivBank = ivBankBlue2x;
        this.ivBlueBank = ivBankBlue2x;
        this.ivRedBank = ivBankRed2x;
        this.ivBankRed3x = ivRedBank3x;
        this.ivBankYellow3x = ivYellowBank3x;
        this.ivBlueCastle = ivCastleBlue2x;
        this.ivBlueCastleSide = ivCastleBlue3x;
        this.ivRedCastle = ivCastleRed2x;
        this.ivRedCanon2x = ivCanonRed2x;
        this.ivRedCanon3x = ivCanonRed3x;
        this.ivYellowCanon3x = ivCanonYellow3x;
        this.ivGemLeft3x = ivGemRed3x;
        this.ivGemRight3x = ivGemYellow3x;
        // Text written through tvAttackCooldown shows in tvBankAttackTimer, since both are one
        // label.
        this.tvAttackCooldown = tvBankAttackTimer;
        this.tvCost1 = tvProjectilePrice1;
        this.tvProjectile1Price = tvProjectilePrice1;
        this.tvMax1 = tvProjectileCount1;
        this.tvProjectile1Count = tvProjectileCount1;
        this.tvStep1 = tvBankUpProjectile1;
        this.tvCurrent1 = tvDamageProjectile1;
        this.tvCost2 = tvProjectilePrice2;
        this.tvProjectile2Price = tvProjectilePrice2;
        this.tvMax2 = tvProjectileCount2;
        this.tvProjectile2Count = tvProjectileCount2;
        this.tvStep2 = tvBankUpProjectile2;
        this.tvCurrent2 = tvDamageProjectile2;
        this.tvCost3 = tvProjectilePrice3;
        this.tvProjectile3Price = tvProjectilePrice3;
        this.tvMax3 = tvProjectileCount3;
        this.tvProjectile3Count = tvProjectileCount3;
        this.tvStep3 = tvBankUpProjectile3;
        this.tvCurrent3 = tvDamageProjectile3;
        this.tvCountryRed2x = tvRedUserFlag2x;
        this.tvCountryRed3x = tvRedUserFlag3x;
        this.tvCountryYellow3x = tvYellowUserFlag3x;
        this.tvNameRed2x = tvRedUserName2x;
        this.tvNameRed3x = tvRedUserName3x;
        this.tvNameYellow3x = tvYellowUserName3x;
        this.tvTimeLimit = tvEarnTime;
        this.tvEarnValue = tvEarn;
        this.tvSalaryIncome = tvEarn;
        this.tvEarnRedValue2x = tvMoneyRed2x;
        this.tvEarnRedValue3x = tvMoneyRed3x;
        this.tvEarnYellowValue3x = tvMoneyYellow3x;
        this.tvFloatingText = tvDisappearingMsg;
        this.tvInflationTimer = tvInflationTimer2x;
        this.tvPlayerLevel = tvBankStrengthPrice;
        // tvSpecialPrice and tvStandardPrice carry the names of BotStats' getSpecialPrice and
        // getStandardPrice, which read upgradeCost and bonusCost.
        this.tvSpecialPrice = tvUpdatePrice;
        this.tvStandardPrice = tvBankAttackPrice;
        this.tvXpBlue = tvPbBlue;
        this.tvXpRed2x = tvPbRed2x;
        this.tvUpgradeRedValue2x = tvPbRed2x;
        this.tvXpRed3x = tvPbRed3x;
        this.tvUpgradeRedValue3x = tvPbRed3x;
        this.tvXpYellow3x = tvPbYellow3x;
        this.tvUpgradeYellowValue3x = tvPbYellow3x;
        // The only view looked up on root rather than passed in. findViewById searches root's view
        // tree for tv_salary and gives null when no view there has that id.
        this.tvEarnAmount = root.findViewById(R.id.tv_salary);
        // tvSalary copies the field set on the line above, so it has to stay after that line.
        this.tvSalary = this.tvEarnAmount;
    }

    /** Inflates activity_game and binds it (a GameBoardBindingImpl, through the app's mapper). */
    public static GameBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, and hands back the binding built for
        // activity_game as a GameBinding. inflateInternal is generic, so its result takes its type
        // from this method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_game, null, false, null);
    }
}
