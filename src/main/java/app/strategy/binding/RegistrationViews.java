/*
 * Groups the views of one inflated layout so callers reach each one through a field instead of
 * looking it up. The constructor receives every view already found and stores it; nothing here
 * inflates, looks up or checks views, so a null argument stays null in its field. A second set of
 * fields repeats nine of the same objects under other names, so a change made through either name
 * affects one shared view. All fields are final and set once in the constructor, and getRoot hands
 * back the layout's top view.
 */
package app.strategy.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View binding of the app_bar_main include (built by UserOnlineBinding.bindRegistrationViews). The
 * fields after the view list are second names some callers use for the same views.
 */
public final class RegistrationViews {
    /**
     * Kept private and separate from the listed views; it is reached only through getRoot, and
     * nothing in this class ties it to clButtons or any other field.
     */
    private final ConstraintLayout rootView;
    public final Button btnRegistration;
    public final Button btnSignGoogle;
    public final CheckBox chRulesConfirm;
    public final ConstraintLayout clButtons;
    public final EditText eUserName;
    /**
     * The guidelines are stored only for access; nothing in this class moves them.
     */
    public final Guideline glBottom;
    public final Guideline glBottomsBtn;
    public final Guideline glBottomsOpenLabel;
    public final Guideline glBottomsWar;
    public final Guideline glTop;
    public final Guideline glTopLabel;
    public final Guideline glTopMain;
    public final TextView headlineView;
    public final ImageView ivAdIcon;
    public final ImageView ivGem;
    public final ImageView ivMode2;
    public final ImageView ivMode3;
    public final ImageView ivNotAuthorized;
    public final ImageView ivRemoveAds;
    public final ImageView ivUnreadSms;
    public final ImageView ivUserMedal;
    public final ImageView ivUserOnline;
    public final LinearLayout llGem;
    public final LottieAnimationView lottieSearch;
    public final ProgressBar pbUserRank;
    public final TextView tvAd;
    public final TextView tvCancelSearch;
    public final TextView tvGemCount;
    public final TextView tvHowToPlay;
    public final TextView tvMedalName;
    public final TextView tvOpenAd;
    public final TextView tvOpenOperator;
    public final TextView tvOpenRating;
    public final TextView tvOpenSettings;
    public final TextView tvOperatorLabel;
    public final TextView tvOr;
    public final TextView tvPlayBot;
    public final TextView tvPolicy;
    public final TextView tvRatingLabel;
    public final TextView tvSearch;
    public final TextView tvSettingsLabel;
    public final TextView tvTerms;
    public final TextView tvUserName;
    public final TextView tvUserRankInfo;
    public final TextView tvWar;
    public final NativeAdView vNativeAd;
    public final View vOperator;
    public final View vRating;
    public final View vSettings;

    // same views, as the mode, native-ad and background callers name them
    public final EditText etUserName;
    /**
     * These alias ivMode2 and ivMode3: the constructor assigns the same arguments to both pairs.
     */
    public final ImageView ivMode2x;
    public final ImageView ivMode3x;
    /**
     * These point at btnRegistration and btnSignGoogle, so code that acts on btnMode2x or
     * btnMode3x changes the registration and Google sign-in buttons.
     */
    public final Button btnMode2x;
    public final Button btnMode3x;
    /**
     * nativeAdView, iconView and bodyView alias vNativeAd, ivAdIcon and tvAd, so native-ad code
     * and layout code share those three views.
     */
    public final NativeAdView nativeAdView;
    public final ImageView iconView;
    public final TextView bodyView;
    /**
     * Aliases clButtons, the button container, not the root returned by getRoot.
     */
    public final ConstraintLayout background;

    /**
     * Arguments are matched by position, and many share a type, so swapping two TextView or
     * ImageView arguments still compiles but binds each field to the other view; the parameter
     * order must follow the field list above.
     */
    public RegistrationViews(ConstraintLayout root, Button btnRegistration, Button btnSignGoogle,
            CheckBox chRulesConfirm, ConstraintLayout clButtons, EditText eUserName,
            Guideline glBottom, Guideline glBottomsBtn, Guideline glBottomsOpenLabel,
            Guideline glBottomsWar, Guideline glTop, Guideline glTopLabel,
            Guideline glTopMain, TextView headlineView, ImageView ivAdIcon,
            ImageView ivGem, ImageView ivMode2, ImageView ivMode3,
            ImageView ivNotAuthorized, ImageView ivRemoveAds, ImageView ivUnreadSms,
            ImageView ivUserMedal, ImageView ivUserOnline, LinearLayout llGem,
            LottieAnimationView lottieSearch, ProgressBar pbUserRank, TextView tvAd,
            TextView tvCancelSearch, TextView tvGemCount, TextView tvHowToPlay,
            TextView tvMedalName, TextView tvOpenAd, TextView tvOpenOperator,
            TextView tvOpenRating, TextView tvOpenSettings, TextView tvOperatorLabel,
            TextView tvOr, TextView tvPlayBot, TextView tvPolicy,
            TextView tvRatingLabel, TextView tvSearch, TextView tvSettingsLabel,
            TextView tvTerms, TextView tvUserName, TextView tvUserRankInfo,
            TextView tvWar, NativeAdView vNativeAd, View vOperator,
            View vRating, View vSettings) {
        // The parameter is named root but stored as rootView, the only field that is not public.
        this.rootView = root;
        this.btnRegistration = btnRegistration;
        this.btnSignGoogle = btnSignGoogle;
        this.chRulesConfirm = chRulesConfirm;
        this.clButtons = clButtons;
        this.eUserName = eUserName;
        this.glBottom = glBottom;
        this.glBottomsBtn = glBottomsBtn;
        this.glBottomsOpenLabel = glBottomsOpenLabel;
        this.glBottomsWar = glBottomsWar;
        this.glTop = glTop;
        this.glTopLabel = glTopLabel;
        this.glTopMain = glTopMain;
        this.headlineView = headlineView;
        this.ivAdIcon = ivAdIcon;
        this.ivGem = ivGem;
        this.ivMode2 = ivMode2;
        this.ivMode3 = ivMode3;
        this.ivNotAuthorized = ivNotAuthorized;
        this.ivRemoveAds = ivRemoveAds;
        this.ivUnreadSms = ivUnreadSms;
        this.ivUserMedal = ivUserMedal;
        this.ivUserOnline = ivUserOnline;
        this.llGem = llGem;
        this.lottieSearch = lottieSearch;
        this.pbUserRank = pbUserRank;
        this.tvAd = tvAd;
        this.tvCancelSearch = tvCancelSearch;
        this.tvGemCount = tvGemCount;
        this.tvHowToPlay = tvHowToPlay;
        this.tvMedalName = tvMedalName;
        this.tvOpenAd = tvOpenAd;
        this.tvOpenOperator = tvOpenOperator;
        this.tvOpenRating = tvOpenRating;
        this.tvOpenSettings = tvOpenSettings;
        this.tvOperatorLabel = tvOperatorLabel;
        this.tvOr = tvOr;
        this.tvPlayBot = tvPlayBot;
        this.tvPolicy = tvPolicy;
        this.tvRatingLabel = tvRatingLabel;
        this.tvSearch = tvSearch;
        this.tvSettingsLabel = tvSettingsLabel;
        this.tvTerms = tvTerms;
        this.tvUserName = tvUserName;
        this.tvUserRankInfo = tvUserRankInfo;
        this.tvWar = tvWar;
        this.vNativeAd = vNativeAd;
        this.vOperator = vOperator;
        this.vRating = vRating;
        this.vSettings = vSettings;
        // Alias assignments reuse parameters already stored above rather than separate arguments,
        // so each alias and its original field always hold the identical reference; for example
        // etUserName.getText() and eUserName.getText() read one EditText.
        this.etUserName = eUserName;
        this.ivMode2x = ivMode2;
        this.ivMode3x = ivMode3;
        // the rules checkbox enables the two sign-up buttons
        this.btnMode2x = btnRegistration;
        this.btnMode3x = btnSignGoogle;
        // Same NativeAdView as vNativeAd, so an ad set through either field shows in the one view.
        this.nativeAdView = vNativeAd;
        this.iconView = ivAdIcon;
        this.bodyView = tvAd;
        this.background = clButtons;
    }

    /**
     * Returns the object passed as root, the same one on every call, for a caller to attach to its
     * window or parent.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
