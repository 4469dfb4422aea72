/*
 * Concrete binding for a drawer screen that lists online users. It maps five layout IDs into a
 * six-slot bindings array, casts the drawer, list, progress bar and two text views, and hands them
 * to DrawerBoardBinding with a RegistrationViews bundle built from the included layout in slot 1.
 * The bundle is filled by looking up each required child by ID in a fixed order. The first lookup
 * that returns null aborts construction with a NullPointerException naming that ID. Pending state
 * lives in one lock-guarded dirtyFlags value.
 */
package app.strategy.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.game.strategy.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.binding.adapters.CollectionUtils;

public class UserOnlineBinding extends DrawerBoardBinding {

    // views
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 1 is the included layout passed to bindRegistrationViews. Slots 2 to 5 are the
        // label, the count text, the progress bar and the list cast in the constructor. Slot 0 is
        // read as the DrawerLayout, so the array in the public constructor covers indices 0 to 5.
        viewIdMap.put(R.id.app_bar_main, 1);
        viewIdMap.put(R.id.tv_user_online_count_label, 2);
        viewIdMap.put(R.id.tv_user_online_count, 3);
        viewIdMap.put(R.id.pb_user_online, 4);
        viewIdMap.put(R.id.lv_user_online, 5);
    }

    /**
     * Starts at -1 and is set to 1 during construction. Any nonzero value makes hasPendingBindings
     * return true until e() stores 0.
     */
    public long dirtyFlags = -1L;

    // constructor
    public UserOnlineBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are needed because the private constructor reads indices up to 5. Delegating
        // to it lets the array be built before the superclass constructor runs.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6, viewIdMap));
    }

    private UserOnlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindRegistrationViews runs as an argument to super, before this object exists, so it is
        // static and can only use the bindings array. If it throws, no UserOnlineBinding is
        // created.
        super(bindingComponent, root, 0, bindRegistrationViews(bindings)
                , (DrawerLayout) bindings[0]
                , (ListView) bindings[5]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );

        drawer.setTag(null);
        // Registers this object as the root's binding under the dataBinding tag, so a later lookup
        // from the view returns it.
        root.setTag(R.id.dataBinding, this);

        {
            synchronized(this) {
                // Written under the instance lock shared with e() and hasPendingBindings.
                this.dirtyFlags = 0x1L;
            }
        }

        o();
    }

    // Binds the included registration layout; every one of its views is required.
    private static RegistrationViews bindRegistrationViews(Object[] bindings) {
        // A null slot 1 means there is no included layout. The method then returns null, and the
        // superclass receives null instead of a bundle rather than an exception.
        if (bindings[1] == null) return null;

        View root = (View) bindings[1];
        // Holds the ID of the lookup in progress. When a lookup fails, the labeled block is left
        // with id still set to that ID, which the error message below reports.
        int id;

        // Each step sets id, looks up one child of root and breaks out of this block on null. The
        // checks therefore run in the listed order and stop at the first missing view. For
        // example, if btn_sign_google is absent, id still holds R.id.btn_sign_google when the
        // block exits. The return at the end is reached only when all 49 lookups succeed.
        missingId: {
            id = R.id.btn_registration;
            // The cast happens before the null check. A view with this ID but a different class
            // fails with ClassCastException, not with the missing-view error.
            Button btnRegistration = (Button) CollectionUtils.findChildViewById(root, id);
            if (btnRegistration == null) break missingId;

            id = R.id.btn_sign_google;
            Button btnSignGoogle = (Button) CollectionUtils.findChildViewById(root, id);
            if (btnSignGoogle == null) break missingId;

            id = R.id.ch_rules_confirm;
            CheckBox chRulesConfirm = (CheckBox) CollectionUtils.findChildViewById(root, id);
            if (chRulesConfirm == null) break missingId;

            id = R.id.cl_buttons;
            ConstraintLayout clButtons = (ConstraintLayout) CollectionUtils.findChildViewById(root, id);
            if (clButtons == null) break missingId;

            id = R.id.e_user_name;
            EditText eUserName = (EditText) CollectionUtils.findChildViewById(root, id);
            if (eUserName == null) break missingId;

            // Guidelines count as required too: a missing gl_bottom aborts binding the same way as
            // a missing button.
            id = R.id.gl_bottom;
            Guideline glBottom = (Guideline) CollectionUtils.findChildViewById(root, id);
            if (glBottom == null) break missingId;

            id = R.id.gl_bottoms_btn;
            Guideline glBottomsBtn = (Guideline) CollectionUtils.findChildViewById(root, id);
            if (glBottomsBtn == null) break missingId;

            id = R.id.gl_bottoms_open_label;
            Guideline glBottomsOpenLabel = (Guideline) CollectionUtils.findChildViewById(root, id);
            if (glBottomsOpenLabel == null) break missingId;

            id = R.id.gl_bottoms_war;
            Guideline glBottomsWar = (Guideline) CollectionUtils.findChildViewById(root, id);
            if (glBottomsWar == null) break missingId;

            id = R.id.gl_top;
            Guideline glTop = (Guideline) CollectionUtils.findChildViewById(root, id);
            if (glTop == null) break missingId;

            id = R.id.gl_top_label;
            Guideline glTopLabel = (Guideline) CollectionUtils.findChildViewById(root, id);
            if (glTopLabel == null) break missingId;

            id = R.id.gl_top_main;
            Guideline glTopMain = (Guideline) CollectionUtils.findChildViewById(root, id);
            if (glTopMain == null) break missingId;

            id = R.id.headlineView;
            TextView headlineView = (TextView) CollectionUtils.findChildViewById(root, id);
            if (headlineView == null) break missingId;

            id = R.id.iv_ad_icon;
            ImageView ivAdIcon = (ImageView) CollectionUtils.findChildViewById(root, id);
            if (ivAdIcon == null) break missingId;

            id = R.id.iv_gem;
            ImageView ivGem = (ImageView) CollectionUtils.findChildViewById(root, id);
            if (ivGem == null) break missingId;

            id = R.id.iv_mode_2;
            ImageView ivMode2 = (ImageView) CollectionUtils.findChildViewById(root, id);
            if (ivMode2 == null) break missingId;

            id = R.id.iv_mode_3;
            ImageView ivMode3 = (ImageView) CollectionUtils.findChildViewById(root, id);
            if (ivMode3 == null) break missingId;

            id = R.id.iv_not_authorized;
            ImageView ivNotAuthorized = (ImageView) CollectionUtils.findChildViewById(root, id);
            if (ivNotAuthorized == null) break missingId;

            id = R.id.iv_remove_ads;
            ImageView ivRemoveAds = (ImageView) CollectionUtils.findChildViewById(root, id);
            if (ivRemoveAds == null) break missingId;

            id = R.id.iv_unread_sms;
            ImageView ivUnreadSms = (ImageView) CollectionUtils.findChildViewById(root, id);
            if (ivUnreadSms == null) break missingId;

            id = R.id.iv_user_medal;
            ImageView ivUserMedal = (ImageView) CollectionUtils.findChildViewById(root, id);
            if (ivUserMedal == null) break missingId;

            id = R.id.iv_user_online;
            ImageView ivUserOnline = (ImageView) CollectionUtils.findChildViewById(root, id);
            if (ivUserOnline == null) break missingId;

            id = R.id.ll_gem;
            LinearLayout llGem = (LinearLayout) CollectionUtils.findChildViewById(root, id);
            if (llGem == null) break missingId;

            // The Lottie view is cast and checked like the platform widgets, so the layout must
            // use LottieAnimationView at this ID.
            id = R.id.lottie_search;
            LottieAnimationView lottieSearch = (LottieAnimationView) CollectionUtils.findChildViewById(root, id);
            if (lottieSearch == null) break missingId;

            id = R.id.pb_user_rank;
            ProgressBar pbUserRank = (ProgressBar) CollectionUtils.findChildViewById(root, id);
            if (pbUserRank == null) break missingId;

            id = R.id.tv_ad;
            TextView tvAd = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvAd == null) break missingId;

            id = R.id.tv_cancel_search;
            TextView tvCancelSearch = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvCancelSearch == null) break missingId;

            id = R.id.tv_gem_count;
            TextView tvGemCount = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvGemCount == null) break missingId;

            id = R.id.tv_how_to_play;
            TextView tvHowToPlay = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvHowToPlay == null) break missingId;

            id = R.id.tv_medal_name;
            TextView tvMedalName = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvMedalName == null) break missingId;

            id = R.id.tv_open_ad;
            TextView tvOpenAd = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvOpenAd == null) break missingId;

            id = R.id.tv_open_operator;
            TextView tvOpenOperator = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvOpenOperator == null) break missingId;

            id = R.id.tv_open_rating;
            TextView tvOpenRating = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvOpenRating == null) break missingId;

            id = R.id.tv_open_settings;
            TextView tvOpenSettings = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvOpenSettings == null) break missingId;

            id = R.id.tv_operator_label;
            TextView tvOperatorLabel = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvOperatorLabel == null) break missingId;

            id = R.id.tv_or;
            TextView tvOr = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvOr == null) break missingId;

            id = R.id.tv_play_bot;
            TextView tvPlayBot = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvPlayBot == null) break missingId;

            id = R.id.tv_policy;
            TextView tvPolicy = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvPolicy == null) break missingId;

            id = R.id.tv_rating_label;
            TextView tvRatingLabel = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvRatingLabel == null) break missingId;

            id = R.id.tv_search;
            TextView tvSearch = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvSearch == null) break missingId;

            id = R.id.tv_settings_label;
            TextView tvSettingsLabel = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvSettingsLabel == null) break missingId;

            id = R.id.tv_terms;
            TextView tvTerms = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvTerms == null) break missingId;

            id = R.id.tv_user_name;
            TextView tvUserName = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvUserName == null) break missingId;

            id = R.id.tv_user_rank_info;
            TextView tvUserRankInfo = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvUserRankInfo == null) break missingId;

            id = R.id.tv_war;
            TextView tvWar = (TextView) CollectionUtils.findChildViewById(root, id);
            if (tvWar == null) break missingId;

            // Cast to the Google Mobile Ads NativeAdView class, so the layout must declare that
            // class at v_native_ad.
            id = R.id.v_native_ad;
            NativeAdView vNativeAd = (NativeAdView) CollectionUtils.findChildViewById(root, id);
            if (vNativeAd == null) break missingId;

            // These last three lookups are kept as plain View with no cast, so any view class with
            // these IDs passes; only a null result aborts.
            id = R.id.v_operator;
            View vOperator = CollectionUtils.findChildViewById(root, id);
            if (vOperator == null) break missingId;

            id = R.id.v_rating;
            View vRating = CollectionUtils.findChildViewById(root, id);
            if (vRating == null) break missingId;

            id = R.id.v_settings;
            View vSettings = CollectionUtils.findChildViewById(root, id);
            if (vSettings == null) break missingId;

            // root itself is cast to ConstraintLayout, so the included layout's top view must be
            // one. The arguments are passed in the same order the lookups ran.
            return new RegistrationViews((ConstraintLayout) root, btnRegistration, btnSignGoogle, chRulesConfirm,
                    clButtons, eUserName, glBottom, glBottomsBtn, glBottomsOpenLabel, glBottomsWar, glTop,
                    glTopLabel, glTopMain, headlineView, ivAdIcon, ivGem, ivMode2, ivMode3, ivNotAuthorized,
                    ivRemoveAds, ivUnreadSms, ivUserMedal, ivUserOnline, llGem, lottieSearch, pbUserRank, tvAd,
                    tvCancelSearch, tvGemCount, tvHowToPlay, tvMedalName, tvOpenAd, tvOpenOperator, tvOpenRating,
                    tvOpenSettings, tvOperatorLabel, tvOr, tvPlayBot, tvPolicy, tvRatingLabel, tvSearch,
                    tvSettingsLabel, tvTerms, tvUserName, tvUserRankInfo, tvWar, vNativeAd, vOperator, vRating,
                    vSettings);
        }

        // Reached only through a break, so id is the ID whose lookup returned null.
        // getResourceName turns it into the package:type/entry form for the message.
        String resourceName = root.getResources().getResourceName(id);
        // Construction of UserOnlineBinding fails here, and the message names the first missing
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void e() {
        synchronized (this) {
            // Clears every pending flag under the same lock used for the constructor's write.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the constructor's
            // 1.
            return 0 != dirtyFlags;
        }
    }

    @Override
    public boolean onFieldChange(int localizedFieldId, Object obj, int fieldId) {
        // A field count of 0 is passed to the superclass, so there are no observed fields to react
        // to and this always returns false.
        return false;
    }
}
