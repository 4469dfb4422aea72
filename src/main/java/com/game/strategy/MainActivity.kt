/*
 * Runs the main menu screen of a strategy game, where players register, sign in with Google, see
 * their rank and gems, browse online players in a drawer and start or cancel an opponent search.
 * Profile data goes from the server or the cached preferences copy through saveUserInfo, which
 * redraws the profile, starts billing and announces the player online over the socket. A search
 * first runs checkAccountAuthStatus, then animateModeChange, whose ModeChangeListener swaps the
 * buttons mid-flip and sends the search message. Network calls run on a main-thread coroutine
 * scope, so their results can touch views directly. Native and interstitial ads are loaded from
 * ordered lists of unit ids and fall through to the next id on failure.
 */
package com.game.strategy

import adapter.UserOnlineAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.game.strategy.data.UserData
import com.game.strategy.data.UserInfo
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.fensanix.sdk.Jivo
import com.fensanix.sdk.api.NewMessageListener
import com.fensanix.sdk.support.builders.ContactInfo
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.strategy.binding.DrawerBoardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.game.ApiServiceHolder as ApiClient
import org.json.JSONObject
import timber.log.Timber
import app.strategy.callbacks.MainActivityListener
import app.strategy.callbacks.BillingSetupListener
import app.strategy.callbacks.DelayedPoster
import ui.GameState
import app.strategy.callbacks.MainActionRunnable
import app.strategy.callbacks.MainActivityBase
import app.strategy.callbacks.AdsInitListener
import app.strategy.callbacks.MainActivityClickListener
import app.strategy.callbacks.MainUiRunnable
import app.strategy.callbacks.CallbackAdapter.REVOKE_ACCESS_LISTENER as SignOutListener
import app.strategy.callbacks.ConnectionTask
import app.strategy.callbacks.ToggleEnabledListener
import app.binding.adapters.getAndroidId
import app.binding.adapters.getMedalDrawableRes
import app.binding.adapters.showErrorDialog as handleError
import app.binding.adapters.isNetworkAvailable
import app.binding.adapters.sendMessageViaSocket
import app.binding.adapters.showBlockedDialog
import app.binding.adapters.showMainDialogs
import app.binding.adapters.showNetworkErrorDialog
import app.binding.adapters.showToast
import app.binding.adapters.showPlayerInfoDialog
import app.binding.adapters.closeApp
import java.util.Locale

class MainActivity : MainActivityBase() {
    companion object {
        // Statics that some callbacks read
        @JvmField
        val `$r8$clinit` = 0
        const val classMarker = 0
        const val OTHER_STATUS = 0
    }

    /**
     * Set first thing in onCreate; every view access in this class goes through it, so nothing may
     * touch it before setContentView.
     */
    lateinit var binding: DrawerBoardBinding

    /**
     * Set to this activity in onCreate and used where an Activity or Context is passed on, such as
     * to Google sign-in and the billing builder.
     */
    @get:JvmName("getActivityContext")
    lateinit var context: Activity

    lateinit var userOnlineAdapter: UserOnlineAdapter
    lateinit var userData: UserData

    /**
     * Created in onCreate and then dereferenced with !! on registration failure and on account
     * checks, which relies on onCreate having run first.
     */
    var googleSignInClient: GoogleSignInClient? = null
    /**
     * True while a page of online users is being fetched; the scroll listener checks it so that
     * reaching the list end again does not start a second request.
     */
    var loadingUsers = false
    /**
     * Mode choices for the opponent search, read by ModeChangeListener when it builds the search
     * message.
     */
    @JvmField
    var modeTwo = false
    @JvmField
    var modeThree = false

    lateinit var mpSoundSearch: MediaPlayer
    lateinit var soundOnline: MediaPlayer
    lateinit var mpSoundClick: MediaPlayer

    /**
     * Armed by the first back press and cleared 2000 ms later by a posted callback, so only a
     * second press inside that window leaves the screen.
     */
    var backPressedOnce = false
    @JvmField
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var adLoading = false
    /**
     * True only between onAdShowedFullScreenContent and the dismiss or failure callback;
     * saveUserInfo skips showMainDialogs while it is set.
     */
    var adShowing = false
    @JvmField
    var billingClient: BillingClient? = null

    /**
     * Every network coroutine launches here on the main dispatcher, so code after an await may
     * update views without switching threads.
     */
    private val scopeJob = Job()
    private val coroutineScope = CoroutineScope(scopeJob + Dispatchers.Main)

    /**
     * The same list object is handed to UserOnlineAdapter in onCreate and later changed in place,
     * followed by notifyDataSetChanged, so the list indices and the adapter positions match.
     */
    var onlineUsers = ArrayList<UserInfo>()

    var resultContract = ActivityResultContracts.StartActivityForResult()

    /**
     * payCompleteRequest reads the removeAdsSku entry from this map to report the price; while it
     * has no such entry the price is sent as null.
     */
    @JvmField
    val skuDetailsMap = HashMap<String, SkuDetails>()
    @JvmField
    val removeAdsSku = "noads"

    /**
     * Tried in list order: a failed load drops the first id and retries with the rest until none
     * remain.
     */
    @JvmField
    var nativeAdUnitIds = arrayListOf(
        "ca-app-pub-0000000000000000/0000000001",
        "ca-app-pub-0000000000000000/0000000002",
        "ca-app-pub-0000000000000000/0000000003",
        "ca-app-pub-0000000000000000/0000000004",
        "ca-app-pub-0000000000000000/0000000005"
    )
    /**
     * Same fallback order as the native ids, driven by InterstitialLoadCallback.
     */
    @JvmField
    var interstitialAdUnitIds = arrayListOf(
        "ca-app-pub-0000000000000000/0000000006",
        "ca-app-pub-0000000000000000/0000000007",
        "ca-app-pub-0000000000000000/0000000008",
        "ca-app-pub-0000000000000000/0000000009",
        "ca-app-pub-0000000000000000/0000000010"
    )

    // Receives the messages forwarded by the socket service while searching for an opponent
    val socketReceiver = object : BroadcastReceiver() {
        // Runs only while registered, which happens in ModeChangeListener mode 2 right before the
        // search message is sent, so search replies arriving over local broadcast reach this
        // screen.
        override fun onReceive(context: Context?, intent: Intent) {
            val type = intent.getIntExtra("type", 0)
            // The msg extra is required: an intent without it throws here before anything is
            // logged or handled.
            val msg = intent.getStringExtra("msg")!!

            Timber.d("#Socket from service type - $type")
            Timber.d("#Socket from service msg - $msg")

            // Broadcasts may be delivered off the main thread, so the reply is handed to
            // ConnectionTask on the UI thread together with this activity, this receiver, the type
            // and the message.
            runOnUiThread(ConnectionTask(type, this@MainActivity, this, msg))
        }
    }

    /**
     * Loads the next page of online users once the list stops scrolling at its last item.
     */
    private val scrollListener = object : AbsListView.OnScrollListener {
        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            // 0 is AbsListView.SCROLL_STATE_IDLE, so paging is checked once per settled scroll and
            // not for every frame.
            if (scrollState == 0) {
                // lastVisiblePosition counts header and footer rows too; subtracting them turns it
                // into an adapter index that can be compared with the adapter count.
                val adapterPosition = binding.lvUsersOnline.lastVisiblePosition - binding.lvUsersOnline.headerViewsCount - binding.lvUsersOnline.footerViewsCount
                val adapterSize = userOnlineAdapter.count

                // For example, with 20 users loaded and item 19 visible, 19 >= 20 - 1 holds and
                // the next page is requested.
                if (adapterPosition >= adapterSize - 1) {
                    val size = onlineUsers.size

                    // Paging happens only when at least one user is loaded and fewer than 250 are,
                    // which caps the drawer list growth.
                    if (size in 1..249) {
                        if (!loadingUsers && isNetworkAvailable()) {
                            val data = JSONObject()

                            data.put("user_id", userId)

                            // The last loaded user's id serves as the server cursor, so the next
                            // page starts after it.
                            val lastId = if (onlineUsers.size > 0) {
                                onlineUsers[onlineUsers.size - 1].userID
                            } else {
                                onlineUsers.size
                            }

                            data.put("last_id", lastId)

                            // false keeps the existing rows, and the new page is appended behind
                            // them.
                            fetchOnlineUsers(this@MainActivity, false, data.toString())
                        }
                    }
                }
            }
        }

        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
    }

    /**
     * The index comes from the adapter, which is built over onlineUsers, so it addresses the same
     * list; flag 0 makes getUserInfo show the player dialog and not overwrite the own profile.
     */
    val userClickListener = object : UserOnlineAdapter.OnItemClickListener {
        override fun onItemClick(index: Int) {
            getUserInfo(onlineUsers[index].userID, 0)
        }
    }

    /**
     * Every time the drawer opens, the online list is rebuilt from the start.
     */
    private val drawerListener = object : DrawerLayout.DrawerListener {
        override fun onDrawerOpened(drawerView: View) {
            // Offline, the error dialog is shown and the old list is left on screen, since the
            // clearing below is skipped.
            if (!isNetworkAvailable()) {
                showNetworkErrorDialog(false, 1)
                return
            }

            // Clearing and notifying first empties the drawer right away while the first page
            // loads.
            onlineUsers.clear()
            userOnlineAdapter.notifyDataSetChanged()

            val data = JSONObject()
            data.put("user_id", userId)
            // A last_id of 0 asks for the first page, and true tells fetchOnlineUsers to replace
            // the list and not append to it.
            data.put("last_id", 0)

            fetchOnlineUsers(this@MainActivity, true, data.toString())
        }

        override fun onDrawerStateChanged(newState: Int) {}

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

        override fun onDrawerClosed(drawerView: View) {}
    }

    /**
     * Registered as a field initializer, which runs while the activity is constructed and so
     * before it starts, as registerForActivityResult requires; the results go to
     * MainActivityListener with code 1.
     */
    @JvmField
    var activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(resultContract, MainActivityListener(this, 1))

    /**
     * A first back press only shows a toast; a second one within 2000 ms exits, first through an
     * interstitial when one is loaded and the user has not paid.
     */
    override fun onBackPressed() {
        val noAdsPaid = 1

        if (backPressedOnce) {
            // paid == 1 marks a user who bought ad removal; such users exit at once even when an
            // ad is loaded.
            if (interstitialAd != null && userData.paid != noAdsPaid) {
                // With autoClose true the ad callbacks call finishAffinity after dismissal or a
                // failed show, so the app still closes after the ad.
                showInterstitialAd(true)
                return
            }
            closeApp(this)
            return
        }

        backPressedOnce = true
        val toExitLabel = getString(R.string.back_to_exit_label)
        showToast(toExitLabel)

        // Resets the flag after 2000 ms, so a second press after that counts as a new first press.
        Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)
    }

    /**
     * Builds the screen, wires every control and prepares sign-in, ads, sounds and the block
     * check; the profile itself is filled later by onResume.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set before any listener setup below, because every
        // later line reads views through it.
        binding = DrawerBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this

        // The sign-in request asks for the email, which is what registration and
        // checkAccountAuthStatus send as gmail.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(context, gso)

        MobileAds.initialize(this, AdsInitListener.INSTANCE)

        // The adapter gets the onlineUsers list and the click listener that maps rows back into
        // that list.
        userOnlineAdapter = UserOnlineAdapter(this, onlineUsers, userClickListener)

        binding.lvUsersOnline.adapter = userOnlineAdapter
        binding.lvUsersOnline.setOnScrollListener(scrollListener)

        binding.drawerLayout.addDrawerListener(drawerListener)

        // Each control gets its own MainActivityClickListener that differs only by the integer
        // passed with it; the shown code does not say what each number does, so keep the pairs as
        // they are when changing it.
        binding.appBarMain.ivUserOnline.setOnClickListener(MainActivityClickListener(this, 0))
        binding.appBarMain.tvWar.setOnClickListener(MainActivityClickListener(this, 9))
        binding.appBarMain.tvPlayBot.setOnClickListener(MainActivityClickListener(this, 10))
        binding.appBarMain.tvCancelSearch.setOnClickListener(MainActivityClickListener(this, 11))
        binding.appBarMain.tvSearch.setOnClickListener(MainActivityClickListener(this, 12))
        binding.appBarMain.llGem.setOnClickListener(MainActivityClickListener(this, 13))
        binding.appBarMain.ivMode2.setOnClickListener(MainActivityClickListener(this, 14))
        binding.appBarMain.ivMode3.setOnClickListener(MainActivityClickListener(this, 15))
        binding.appBarMain.ivRemoveAds.setOnClickListener(MainActivityClickListener(this, 16))
        binding.appBarMain.vSettings.setOnClickListener(MainActivityClickListener(this, 17))
        binding.appBarMain.vRating.setOnClickListener(MainActivityClickListener(this, 1))
        binding.appBarMain.vOperator.setOnClickListener(MainActivityClickListener(this, 2))
        binding.appBarMain.ivUserMedal.setOnClickListener(MainActivityClickListener(this, 3))
        binding.appBarMain.tvHowToPlay.setOnClickListener(MainActivityClickListener(this, 4))
        // The rules checkbox uses its own ToggleEnabledListener and not the numbered click
        // listener.
        binding.appBarMain.chRulesConfirm.setOnCheckedChangeListener(ToggleEnabledListener(this))
        binding.appBarMain.tvTerms.setOnClickListener(MainActivityClickListener(this, 5))
        binding.appBarMain.tvPolicy.setOnClickListener(MainActivityClickListener(this, 6))

        binding.appBarMain.eUserName.hint = getString(R.string.user_hint)
        binding.appBarMain.btnRegistration.text = getString(R.string.ok_label)
        binding.appBarMain.tvOr.text = getString(R.string.or_label)
        binding.appBarMain.btnSignGoogle.text = getString(R.string.settings_sign_in_label)
        binding.appBarMain.btnRegistration.setOnClickListener(MainActivityClickListener(this, 7))
        binding.appBarMain.btnSignGoogle.setOnClickListener(MainActivityClickListener(this, 8))

        // Created once per activity and released in onDestroy.
        mpSoundSearch = MediaPlayer.create(this, R.raw.search)
        soundOnline = MediaPlayer.create(this, R.raw.online)
        mpSoundClick = MediaPlayer.create(this, R.raw.menu_click)

        // GameState keeps the vibration setting so code that only sees GameState can read it.
        GameState.vibrationEnabled = isVibrationEnabled()
        isSoundEnabled()

        // When the launch intent carries with_no_internet, only the stored block flag is
        // consulted; if it is true the blocked dialog is shown, and if the key is missing it is
        // written as false.
        val withNoInternet = intent.getBooleanExtra("with_no_internet", false)

        if (withNoInternet) {
            if (preferenceUtil.preferences.contains("is_block")) {
                val blocked = preferenceUtil.preferences.getBoolean("is_block", false)

                if (blocked) {
                    showBlockedDialog()
                }
            } else {
                val editor = preferenceUtil.preferences.edit()
                editor.putBoolean("is_block", false)
                editor.apply()
            }
        }

        // Assigning the flag replaces the text view's existing paint flags with underline alone.
        binding.appBarMain.tvTerms.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.appBarMain.tvPolicy.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Applies the chosen app language and redraws the profile each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()

        GameState.inBackground = false

        // getAppLanguage is called twice; a null result leaves the system locale in place.
        if (getAppLanguage() != null) {
            val locale = Locale(getAppLanguage().toString())
            val res = resources
            val displayMetrics = res.displayMetrics
            val configuration = res.configuration
            configuration.locale = locale
            res.updateConfiguration(configuration, displayMetrics)
            // updateConfiguration alone does not refresh text already on screen, so
            // onConfigurationChanged is called by hand to set every label again in the new locale.
            onConfigurationChanged(configuration)
        }

        // Runs on every resume, so with network each return to this screen fetches the profile
        // again.
        refreshProfileView()
    }

    /**
     * Makes the search and cancel buttons unclickable, so quick repeated taps cannot start or
     * cancel twice, then schedules DelayedPoster task 3 on the main looper after 1000 ms.
     */
    fun disableSearchTemporarily() {
        binding.appBarMain.tvSearch.isClickable = false
        binding.appBarMain.tvCancelSearch.isClickable = false

        DelayedPoster.scheduleDelayed(this, 3, Handler(mainLooper), 1000)
    }

    /**
     * Each sound plays only when isSoundEnabled returns true at the time of the call.
     */
    fun playClickSound() {
        if (isSoundEnabled()) {
            mpSoundClick.start()
        }
    }

    fun playSearchSound() {
        if (isSoundEnabled()) {
            mpSoundSearch.start()
        }
    }

    /**
     * Flips the button panel away and back: it turns from 0 to 90 degrees in 200 ms,
     * ModeChangeListener swaps the content while the panel is edge-on, and then the second
     * animator turns it from -90 to 0 in another 200 ms.
     */
    fun animateModeChange(mode: Int) {
        val clButtons = binding.appBarMain.clButtons
        val animatorOut = ObjectAnimator.ofFloat(clButtons, "rotationX", 0f, 90f).apply {
            duration = 200
        }
        val animatorIn = ObjectAnimator.ofFloat(clButtons, "rotationX", -90f, 0f).apply {
            duration = 200
        }

        // mode picks the content swap: 1 shows the mode choice, 2 starts the search and 3 cancels
        // it.
        animatorOut.addListener(ModeChangeListener(mode, this, animatorIn))
        animatorOut.start()
    }

    /**
     * Every visible label is set again from its string resource so that a locale change reaches
     * text set in the layout too.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        binding.tvUsersOnline.setText(R.string.users_online_label)
        binding.appBarMain.tvWar.setText(R.string.war_label)

        binding.appBarMain.tvSettingsLabel.setText(R.string.settings_title_down)
        binding.appBarMain.tvOpenSettings.setText(R.string.open_label)

        binding.appBarMain.tvRatingLabel.setText(R.string.rating_title_down)
        binding.appBarMain.tvOpenRating.setText(R.string.open_label)

        binding.appBarMain.tvOperatorLabel.setText(R.string.operator_label)
        binding.appBarMain.tvOpenOperator.setText(R.string.open_label)

        binding.appBarMain.tvSearch.setText(R.string.search_label)
        binding.appBarMain.tvPlayBot.setText(R.string.play_bot_label)
        binding.appBarMain.tvCancelSearch.setText(R.string.cancel_label)

        binding.appBarMain.tvHowToPlay.setText(R.string.how_to_play_label)

        // super runs after the labels are set, so the base class sees the updated texts.
        super.onConfigurationChanged(newConfig)
    }

    /** The screen's sounds go with it. */
    override fun onDestroy() {
        super.onDestroy()
        mpSoundSearch.release()
        soundOnline.release()
        mpSoundClick.release()
    }

    /**
     * Switches the screen between the registration form and the profile according to the cached
     * user.
     */
    fun refreshProfileView() {
        // With no saved user, every profile, menu and ad view is hidden and the name field, Google
        // button, rules checkbox and links are shown with an empty name.
        if (savedUserData == null) {
            binding.appBarMain.tvUserName.text = ""
            binding.appBarMain.tvUserRankInfo.text = ""
            binding.appBarMain.pbUserRank.progress = 0
            binding.appBarMain.ivRemoveAds.visibility = View.GONE
            binding.appBarMain.tvUserName.visibility = View.GONE
            binding.appBarMain.ivUserMedal.visibility = View.GONE
            binding.appBarMain.tvMedalName.visibility = View.GONE
            binding.appBarMain.tvUserRankInfo.visibility = View.GONE
            binding.appBarMain.pbUserRank.visibility = View.GONE
            binding.appBarMain.ivUserOnline.visibility = View.GONE
            binding.appBarMain.clButtons.visibility = View.GONE
            binding.appBarMain.vSettings.visibility = View.GONE
            binding.appBarMain.tvSettingsLabel.visibility = View.GONE
            binding.appBarMain.tvOpenSettings.visibility = View.GONE
            binding.appBarMain.vRating.visibility = View.GONE
            binding.appBarMain.tvRatingLabel.visibility = View.GONE
            binding.appBarMain.headlineView.visibility = View.GONE
            binding.appBarMain.tvOpenRating.visibility = View.GONE
            binding.appBarMain.tvOpenAd.visibility = View.GONE
            binding.appBarMain.vNativeAd.visibility = View.GONE
            binding.appBarMain.vOperator.visibility = View.GONE
            binding.appBarMain.tvOperatorLabel.visibility = View.GONE
            binding.appBarMain.tvOpenOperator.visibility = View.GONE
            binding.appBarMain.tvHowToPlay.visibility = View.GONE
            binding.appBarMain.llGem.visibility = View.GONE
            binding.appBarMain.eUserName.setText("")
            binding.appBarMain.eUserName.visibility = View.VISIBLE
            binding.appBarMain.btnRegistration.visibility = View.VISIBLE
            binding.appBarMain.tvOr.visibility = View.VISIBLE
            binding.appBarMain.btnSignGoogle.visibility = View.VISIBLE
            binding.appBarMain.chRulesConfirm.visibility = View.VISIBLE
            binding.appBarMain.tvTerms.visibility = View.VISIBLE
            binding.appBarMain.tvPolicy.visibility = View.VISIBLE
            binding.appBarMain.tvTerms.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.appBarMain.tvPolicy.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        } else {
            // savedUserData is read twice; the !! assumes it is still non-null after the check
            // above.
            userData = savedUserData!!
            // Online, the server copy is fetched and handed to saveUserInfo with reload true;
            // offline, the cached copy is shown without a reload, so no account check runs.
            if (isNetworkAvailable()) {
                getUserInfo(userId, 1)
            } else {
                saveUserInfo(userData, false)
            }
        }
    }

    /**
     * Stores a user profile and brings the whole profile side of the screen up to date; it is the
     * single place the profile views, billing setup and the online announcement are driven from.
     */
    fun saveUserInfo(data: UserData, reload: Boolean) {
        // The profile is cached as JSON under userInfo in preferences; Moshi with the Kotlin
        // reflection adapter builds that JSON from UserData.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val jsonAdapter = moshi.adapter(UserData::class.java)
        val userJson = jsonAdapter.toJson(data)

        Timber.d("#user_info$userJson")

        val editor = preferenceUtil.preferences.edit()
        editor.putString("userInfo", userJson)
        editor.apply()

        this.userData = data

        // locked == 1 blocks the account; any other value unblocks it.
        if (data.locked == 1) {
            setBlocked(true)
        } else {
            setBlocked(false)
        }

        Timber.d("#userData - $userData")

        // The contact shown to the chat SDK uses the user id as description and an empty string
        // when gmail is null.
        Jivo.setContactInfo(
            ContactInfo(
                name = userData.userName,
                email = userData.gmail ?: "",
                description = userData.userID.toString()
            )
        )

        // Asks the server to open online play once the user has won at least 3 bot games while
        // onlineAccess is still 0; for example, with 3 local bot wins the request is sent with
        // count_win_bot 3.
        if (userData.onlineAccess == 0 && getNumberWinBot() >= 3) {
            val userName = userData.userName
            val gmail = userData.gmail ?: ""

            val data = JSONObject()
            data.put("user_id", userData.userID)
            data.put("name", userName)
            data.put("gmail", gmail)
            data.put("android_id", getAndroidId())
            data.put("count_win_bot", getNumberWinBot())

            // Offline, only the network error dialog appears, and the request is not retried later
            // from here.
            if (!isNetworkAvailable()) {
                showNetworkErrorDialog(false, 1)
            } else {
                coroutineScope.launch {
                    try {
                        ApiClient.api.openOnlineAccess(data.toString()).await()
                    } catch (e: Throwable) {
                        handleError(e, false)
                    }
                }
            }
        }

        binding.appBarMain.tvGemCount.text = userData.gem.toString()
        // The medal image and name both come from rankID; the name array has eight entries, so
        // this expects rankID from 1 to 8, with rank 1 mapping to index 0.
        binding.appBarMain.ivUserMedal.setImageResource(getMedalDrawableRes(userData.rankID))
        binding.appBarMain.tvMedalName.text = getString(
            arrayOf(
                R.string.medal_name_1,
                R.string.medal_name_2,
                R.string.medal_name_3,
                R.string.medal_name_4,
                R.string.medal_name_5,
                R.string.medal_name_6,
                R.string.medal_name_7,
                R.string.medal_name_8
            )[userData.rankID - 1]
        )

        // The reverse of the logged-out branch in refreshProfileView: the form is hidden and the
        // profile and menu views are shown.
        binding.appBarMain.eUserName.visibility = View.GONE
        binding.appBarMain.btnRegistration.visibility = View.GONE
        binding.appBarMain.tvOr.visibility = View.GONE
        binding.appBarMain.btnSignGoogle.visibility = View.GONE
        binding.appBarMain.chRulesConfirm.visibility = View.GONE
        binding.appBarMain.tvTerms.visibility = View.GONE
        binding.appBarMain.tvPolicy.visibility = View.GONE
        binding.appBarMain.tvUserName.visibility = View.VISIBLE
        binding.appBarMain.ivUserMedal.visibility = View.VISIBLE
        binding.appBarMain.tvMedalName.visibility = View.VISIBLE
        binding.appBarMain.tvUserRankInfo.visibility = View.VISIBLE
        binding.appBarMain.pbUserRank.visibility = View.VISIBLE
        binding.appBarMain.ivUserOnline.visibility = View.VISIBLE
        binding.appBarMain.clButtons.visibility = View.VISIBLE
        binding.appBarMain.vSettings.visibility = View.VISIBLE
        binding.appBarMain.tvSettingsLabel.visibility = View.VISIBLE
        binding.appBarMain.tvOpenSettings.visibility = View.VISIBLE
        binding.appBarMain.vRating.visibility = View.VISIBLE
        binding.appBarMain.tvRatingLabel.visibility = View.VISIBLE
        binding.appBarMain.headlineView.visibility = View.VISIBLE
        binding.appBarMain.tvOpenRating.visibility = View.VISIBLE
        binding.appBarMain.tvOpenAd.visibility = View.VISIBLE
        binding.appBarMain.vNativeAd.visibility = View.VISIBLE
        binding.appBarMain.vOperator.visibility = View.VISIBLE
        binding.appBarMain.tvOperatorLabel.visibility = View.VISIBLE
        binding.appBarMain.tvOpenOperator.visibility = View.VISIBLE
        binding.appBarMain.tvHowToPlay.visibility = View.VISIBLE
        binding.appBarMain.llGem.visibility = View.VISIBLE

        // MainActionRunnable action 0 runs on the main looper 2000 ms after the profile is shown.
        Handler(mainLooper).postDelayed(MainActionRunnable(this, 0), 2000)

        // Wins already spent on the ranks reached so far
        val requiredWins = settingsUtils.getRanks()
            .filter { it.id <= userData.rankID }
            .sumOf { it.requiredWins }

        Timber.d("#requiredWins - $requiredWins")
        Timber.d("#winsCount - ${userData.winsCount}")

        // The wins earned inside the current rank, found by removing those used up by the ranks
        // reached so far.
        val currentWins = userData.winsCount - requiredWins
        Timber.d("#currentWins - $currentWins")

        val ranks = settingsUtils
        val nextRankId = userData.rankID + 1
        var nextRequiredWins: Int? = null
        // Looks up the requiredWins of rank rankID + 1; if several ranks share that id, the last
        // one wins, and if none matches the value stays null.
        for (i in 0 until ranks.getRanks().size) {
            val property = ranks.getRanks()[i]
            if (property.id == nextRankId) {
                nextRequiredWins = property.requiredWins
            }
        }

        // Shown as "current/next", for example "3/20". The next value is the requiredWins of the
        // rank whose id is rankID + 1; at the highest rank there is none, and only the wins show.
        val rankInfo = if (nextRequiredWins == null) "$currentWins" else "$currentWins/${nextRequiredWins.toShort()}"

        binding.appBarMain.tvUserName.text = userData.userName
        binding.appBarMain.tvUserRankInfo.text = rankInfo
        // Integer percentage that truncates. For example, 3 wins out of 20 needed gives 3 * 100 /
        // 20 = 15. The highest rank shows a full bar.
        binding.appBarMain.pbUserRank.progress = if (nextRequiredWins == null) 100 else currentWins * 100 / nextRequiredWins

        // Only a profile fetched from the server triggers the account check, and false means no
        // search follows it.
        if (reload) {
            checkAccountAuthStatus(false)
        }

        // GameState.userLoaded turns true after the first profile has been shown.
        GameState.userLoaded = true

        // The not-authorized marker shows only for an empty gmail; a null gmail gives false and
        // hides it.
        binding.appBarMain.ivNotAuthorized.isVisible = userData.gmail?.isEmpty() == true

        // While an interstitial is on screen the main dialogs wait; the ad's dismiss callback
        // shows them instead.
        if (!adShowing) {
            showMainDialogs()
        }

        // Unread state from the chat SDK goes to MainUiRunnable action 2 on the UI thread.
        Jivo.addNewMessageListener(object : NewMessageListener {
            override fun onNewMessage(hasUnread: Boolean) {
                runOnUiThread(MainUiRunnable(this@MainActivity, hasUnread, 2))
            }
        })

        // notifyPayComplete takes a showAds flag, so a paid user passes false.
        if (userData.paid == 1) {
            notifyPayComplete(false)
        } else {
            notifyPayComplete(true)
        }

        // The billing client is built once and reused; later saveUserInfo calls skip the builder
        // and keep the first connection and listener.
        val purchasesUpdatedListener = MainActivityListener(this, 0)
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
            // BillingSetupListener gets this activity and receives the outcome of the connection
            // attempt.
            billingClient!!.startConnection(BillingSetupListener(this))
        }

        if (isNetworkAvailable()) {
            // Sends the local bot wins to the server only while the account has fewer than 3 wins
            // and fewer than the local count; for example, 1 server win and 2 local bot wins send
            // 2.
            if (userData.winsCount < 3 && getNumberWinBot() > 0 && userData.winsCount < getNumberWinBot()) {
                coroutineScope.launch {
                    try {
                        val winsData = JSONObject()
                        winsData.put("user_id", userData.userID)
                        winsData.put("count_win_bot", getNumberWinBot())
                        ApiClient.api.syncBotWins(winsData.toString()).await()
                    } catch (e: Throwable) {
                        handleError(e, false)
                    }
                }
            }
        }

        // Each time the profile is applied with network, an online message carrying the full
        // profile JSON goes out over the socket.
        if (isNetworkAvailable()) {
            val onlineMoshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val onlineAdapter = onlineMoshi.adapter(UserData::class.java)
            val onlineUserJson = onlineAdapter.toJson(userData)

            val jsonObject = JSONObject()
            jsonObject.put("user_data", onlineUserJson)
            jsonObject.put("action", "online")

            sendMessageViaSocket(this, jsonObject.toString())
        }
    }

    /**
     * Loads one native ad from the first id; the list is copied first, so the fallback's removals
     * never change the caller's list.
     */
    fun loadNativeAds(nativeIds: ArrayList<String>) {
        val newIds = ArrayList(nativeIds)

        // newIds must not be empty, since first() throws on an empty list; the failure listener
        // keeps this by stopping once its list runs out.
        val adLoader = AdLoader.Builder(this, newIds.first())
            .forNativeAd(MainActivityListener(this, 3))
            .withAdListener(NativeAdFailureListener(newIds, this))
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()

        // The request registers the given test device id with the ad request.
        adLoader.loadAd(
            AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build()
        )
    }

    /**
     * Starts an interstitial load with the first id in the list; the callback handles both success
     * and fallback.
     */
    fun loadInterstitialAd(interstitialIds: ArrayList<String>) {
        val adRequest = AdRequest.Builder().build()

        // The callback gets the very list passed in and copies it before dropping an id, so the
        // caller's list stays intact.
        InterstitialAd.load(
            this,
            interstitialIds.first(),
            adRequest,
            InterstitialLoadCallback(interstitialIds)
        )
    }

    /**
     * Logs the flag and hands it to MainUiRunnable action 0 on the UI thread, so it may be called
     * from any thread.
     */
    fun notifyPayComplete(showAds: Boolean) {
        Timber.d("#payComplete $showAds")

        context.runOnUiThread(MainUiRunnable(this, showAds, 0))
    }

    /**
     * Reports a purchase result to the server: success equal to 1 sends type 1 with the price, and
     * any other value sends type 0.
     */
    fun payCompleteRequest(success: Int) {
        val noAdsPaid = 1

        val data = JSONObject()
        data.put("user_id", userData.userID)

        if (success == noAdsPaid) {
            val skuDetails = skuDetailsMap[removeAdsSku]
            // The store gives prices in micros, so 1990000 becomes 1.99; without cached details
            // the price is null, and JSONObject.put with a null value leaves the key out.
            val price = if (skuDetails == null) {
                null
            } else {
                skuDetails.priceAmountMicros.toDouble() / 1000000
            }

            Timber.d("#price - $price")

            data.put("price", price)
            data.put("type", 1)
        } else {
            data.put("type", 0)
        }

        // Offline, the report is dropped without a retry or a message.
        if (!isNetworkAvailable()) {
            return
        }

        coroutineScope.launch {
            try {
                val result = ApiClient.api.purchase(data.toString()).await()

                Timber.d("#result_result - $result")
                Timber.d("#typecc - $result")

                // The ads state changes only when the server answers 1, and any other answer
                // leaves the UI as it was.
                if (result == 1) {
                    if (success == noAdsPaid) {
                        notifyPayComplete(false)
                    } else {
                        notifyPayComplete(true)
                    }
                }
            } catch (e: Throwable) {
                handleError(e, false)
            }
        }
    }

    /**
     * Shows the loaded interstitial once; with autoClose the task is finished whether the ad is
     * dismissed, fails to show or was never loaded.
     */
    fun showInterstitialAd(autoClose: Boolean) {
        if (interstitialAd != null) {
            // The callback is set right before show, so the settings of each call apply to the ad
            // shown by that call.
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    adShowing = false

                    Timber.d("Ad was dismissed.")

                    // The ad is dropped after use, and a new one has to be loaded before the next
                    // show.
                    interstitialAd = null

                    // Without autoClose, dismissal returns the user to the main dialogs that
                    // saveUserInfo held back while the ad was showing.
                    if (autoClose) {
                        finishAffinity()
                    } else {
                        showMainDialogs()
                    }
                }

                // A failure to show without autoClose only clears the state, and no dialog
                // follows.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    adShowing = false
                    Timber.d("Ad failed to show.")

                    interstitialAd = null

                    if (autoClose) {
                        finishAffinity()
                    }
                }

                override fun onAdShowedFullScreenContent() {
                    adShowing = true
                    Timber.d("Ad showed fullscreen content.")
                }
            }

            interstitialAd?.show(this)
        } else {
            // Without a loaded ad and with autoClose, the app still closes, so exit never waits
            // for an ad.
            if (autoClose) {
                finishAffinity()
            }

            Timber.d("Ad wasn't loaded.")
        }
    }

    /**
     * Registers a new user by name and gmail together with the device's Android id, and saves the
     * returned profile on success.
     */
    fun userRegistrationRequest(name: String, gmail: String) {
        val editText = binding.appBarMain.eUserName

        // Hiding the keyboard is best effort; any exception is swallowed, so registration goes on
        // regardless.
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        } catch (e: Exception) {
        }

        val dataObject = JSONObject()
        dataObject.put("name", name)
        dataObject.put("gmail", gmail)
        dataObject.put("android_id", getAndroidId())

        Timber.d("userData $dataObject")

        coroutineScope.launch {
            try {
                val property = ApiClient.api.registerUser(dataObject.toString()).await()

                // code 1 means success and data is then read with !!; any other code revokes
                // Google access and shows the server message.
                if (property.code == 1) {
                    Timber.d("#onUserRegistered")
                    saveUserInfo(property.data!!, false)
                } else {
                    googleSignInClient!!.revokeAccess()
                    context.showToast(property.msg)
                }
            } catch (e: Throwable) {
                // A failed request also revokes Google access, so a later sign-in asks for the
                // account again.
                googleSignInClient!!.revokeAccess()
                Timber.d("HttpException - ${e.message}")
                handleError(e, false)
            }
        }
    }

    /**
     * Turns the menu tiles off while a search runs and on again when it is cancelled, which
     * ModeChangeListener modes 2 and 3 do.
     */
    fun setButtonsClickable(state: Boolean) {
        binding.appBarMain.vSettings.isClickable = state
        binding.appBarMain.vRating.isClickable = state
        binding.appBarMain.vNativeAd.isClickable = state
        binding.appBarMain.vOperator.isClickable = state
        binding.appBarMain.llGem.isClickable = state
        binding.appBarMain.tvHowToPlay.isClickable = state
    }

    /**
     * The activity comes in as a parameter and is used for every field, even though this is
     * already a member of MainActivity.
     */
    fun fetchOnlineUsers(activity: MainActivity, state: Boolean, data: String) {
        // Set before the request and cleared after it, on success or error, so scroll paging
        // cannot overlap a running fetch.
        activity.loadingUsers = true

        activity.binding.pbUserOnline.visibility = View.VISIBLE

        activity.coroutineScope.launch {
            try {
                val users = ApiClient.api.getOnlineUsers(data).await().data

                // state true replaces the list (drawer opened), and false appends a page (scroll
                // paging).
                if (state) {
                    activity.onlineUsers.clear()
                }
                activity.onlineUsers.addAll(users)
                activity.userOnlineAdapter.notifyDataSetChanged()
            } catch (e: Throwable) {
                activity.handleError(e, false)
            }

            // Placed after the try and catch, so this runs both on success and after a caught
            // error.
            activity.binding.pbUserOnline.visibility = View.GONE
            activity.loadingUsers = false
        }
    }

    /**
     * flag 0 shows the player dialog, flag 1 stores the result as the own profile with reload
     * true, and any other value only hides the progress bar.
     */
    fun getUserInfo(userId: Int, flag: Int) {
        if (!isNetworkAvailable()) {
            showNetworkErrorDialog(false, 1)
            return
        }

        // The request runs on the main scope, so the view updates after await need no thread
        // switch.
        coroutineScope.launch {
            try {
                val property = ApiClient.api.getUser(userId).await()

                binding.pbUserOnline.visibility = View.GONE

                if (property.code == 1) {
                    if (flag == 0) {
                        showPlayerInfoDialog(property.data!!)
                    } else if (flag == 1) {
                        saveUserInfo(property.data!!, true)
                    }
                } else {
                    showToast(property.msg)
                }
            } catch (e: Throwable) {
                handleError(e, false)
            }
        }
    }

    /**
     * Checks that the signed-in Google account still belongs to this user; with mode true, a
     * passed check goes on to start the search.
     */
    fun checkAccountAuthStatus(mode: Boolean) {
        // Offline, nothing happens at all, so a search requested with mode true does not start.
        if (!isNetworkAvailable()) return

        // Users without a gmail skip the server check and go straight to the search step below.
        if (userData.gmail != null && userData.gmail!!.isNotEmpty()) {
            val data = JSONObject()
            data.put("user_id", userData.userID)
            data.put("gmail", userData.gmail)
            data.put("android_id", getAndroidId())

            Timber.d("#data_pp - $data")

            // The server answers 0 for a different account, 1 for a match, and anything else for
            // the remaining cases.
            coroutineScope.launch {
                try {
                    val type = ApiClient.api.checkAccountAuth(data.toString()).await()

                    Timber.d("#type -$type")

                    // For a different account, the user is told, signed out and the preferences
                    // are cleared, and after 1500 ms MainActionRunnable action 7 runs.
                    if (type == 0) {
                        showToast(getString(R.string.auth_another_account))
                        googleSignInClient!!.signOut().addOnCompleteListener(this@MainActivity, SignOutListener)
                        clearPreferences()
                        Handler(mainLooper).postDelayed(MainActionRunnable(this@MainActivity, 7), 1500)
                    } else if (type == 1) {
                        // Only a confirmed account starts the search: sound first, then the flip
                        // to mode 2.
                        if (mode) {
                            playSearchSound()
                            animateModeChange(2)
                        }
                    } else {
                        // Any other answer signs out and clears the preferences as for 0, without
                        // the toast, and runs action 8 after 1500 ms.
                        googleSignInClient!!.signOut().addOnCompleteListener(this@MainActivity, SignOutListener)
                        clearPreferences()
                        Handler(mainLooper).postDelayed(MainActionRunnable(this@MainActivity, 8), 1500)
                    }
                } catch (e: Throwable) {
                    // Errors are only logged, so a failed check neither starts the search nor
                    // signs the user out.
                    Timber.d("#throwable - ${e.cause}")
                }
            }
            // The return stops the no-gmail path below from starting a second search alongside the
            // server check.
            return
        }

        if (mode) {
            playSearchSound()
            animateModeChange(2)
        }
    }

    /**
     * Native ad fallback: each failure drops the id just tried and loads the next one, so five ids
     * give at most five attempts.
     */
    private inner class NativeAdFailureListener(
        private val nativeIds: ArrayList<String>,
        private val context: MainActivity
    ) : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            Timber.d("NativeAds - onAdFailedToLoad - ${adError.message}")

            // Index 0 is always the id just tried, because loadNativeAds loads first() from a copy
            // of this same list.
            nativeIds.removeAt(0)
            if (nativeIds.isNotEmpty()) {
                context.loadNativeAds(nativeIds)
            }
        }
    }

    /**
     * Interstitial load outcome: success stores the ad, and failure drops the id just tried and
     * retries with the rest.
     */
    private inner class InterstitialLoadCallback(
        private val interstitialIds: ArrayList<String>
    ) : InterstitialAdLoadCallback() {
        /**
         * adLoading is cleared and any older ad dropped before the retry, so a failed chain ends
         * with no ad and adLoading false.
         */
        override fun onAdFailedToLoad(error: LoadAdError) {
            Timber.d(error.message)
            interstitialAd = null
            adLoading = false
            Timber.d("onAdFailedToLoad() with error " + "domain: ${error.domain}, code: ${error.code}, message: ${error.message}")

            // Retry with the next ad unit id
            val newIds = ArrayList(interstitialIds)
            newIds.removeAt(0)
            if (newIds.isNotEmpty()) {
                loadInterstitialAd(newIds)
            }
        }

        /**
         * The loaded ad replaces any older one and is shown later by showInterstitialAd.
         */
        override fun onAdLoaded(ad: InterstitialAd) {
            Timber.d("Ad was loaded.")
            interstitialAd = ad
            adLoading = false
            Timber.d("onAdLoaded()")
        }
    }

    /**
     * Runs when the flip-out ends, changes the panel for the chosen mode while it is edge-on, then
     * starts the flip-in.
     */
    private class ModeChangeListener(
        private val mode: Int,
        private val activity: MainActivity,
        private val animator: ObjectAnimator
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

            // Mode 1 shows the mode buttons in place of the war button and starts with mode 2
            // picked.
            if (mode == 1) {
                activity.binding.appBarMain.clButtons.setBackgroundResource(R.drawable.bg_btns)
                activity.binding.appBarMain.tvWar.visibility = View.GONE
                activity.binding.appBarMain.ivMode2.visibility = View.VISIBLE
                activity.binding.appBarMain.ivMode3.visibility = View.VISIBLE
                activity.binding.appBarMain.tvSearch.visibility = View.VISIBLE
                activity.binding.appBarMain.tvPlayBot.visibility = View.VISIBLE
                // performClick runs the mode-2 click listener first, and the flags and checked
                // image set after it decide the final state.
                activity.binding.appBarMain.ivMode2.performClick()
                activity.modeThree = false
                activity.binding.appBarMain.ivMode2.setImageResource(R.drawable.bg_mode_2x_check)
                activity.modeTwo = true
            } else if (mode == 2) {
                // Mode 2 locks the menu, leaves only the cancel button and sends the search
                // message.
                activity.setButtonsClickable(false)
                activity.binding.appBarMain.clButtons.setBackgroundResource(0)
                activity.binding.appBarMain.ivMode2.visibility = View.GONE
                activity.binding.appBarMain.ivMode3.visibility = View.GONE
                activity.binding.appBarMain.tvSearch.visibility = View.GONE
                activity.binding.appBarMain.tvPlayBot.visibility = View.GONE
                activity.binding.appBarMain.tvCancelSearch.visibility = View.VISIBLE

                // DelayedPoster task 9 is scheduled on the main looper 250 ms later.
                DelayedPoster.scheduleDelayed(activity, 9, Handler(activity.mainLooper), 250)

                // 2 and 3 are the single modes, 23 searches in both
                var searchMode = 3
                // Traced case by case: modeTwo alone gives 2, modeThree alone gives 3, and both
                // set or both clear give 23.
                val two = activity.modeTwo
                if (two && !activity.modeThree) {
                    searchMode = 2
                } else if (two || !activity.modeThree) {
                    searchMode = 23
                }

                Timber.d("#mode - $searchMode")

                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val jsonAdapter = moshi.adapter(UserData::class.java)
                val userJson = jsonAdapter.toJson(activity.userData)

                val jsonObject = JSONObject()
                jsonObject.put("user_data", userJson)
                jsonObject.put("mode", searchMode)
                jsonObject.put("action", "search")

                // The receiver is registered before the message goes out, so a quick reply from
                // the socket service is not missed.
                LocalBroadcastManager.getInstance(activity)
                    .registerReceiver(activity.socketReceiver, IntentFilter("socket_msg"))

                sendMessageViaSocket(activity, jsonObject.toString())
            } else if (mode == 3) {
                // Mode 3 undoes mode 2: the menu is clickable again, the mode and search buttons
                // come back, and MainUiRunnable is run with false.
                activity.setButtonsClickable(true)
                activity.binding.appBarMain.clButtons.setBackgroundResource(R.drawable.bg_btns)
                activity.binding.appBarMain.tvCancelSearch.visibility = View.GONE
                activity.binding.appBarMain.ivMode2.visibility = View.VISIBLE
                activity.binding.appBarMain.ivMode3.visibility = View.VISIBLE
                activity.binding.appBarMain.tvSearch.visibility = View.VISIBLE
                activity.binding.appBarMain.tvPlayBot.visibility = View.VISIBLE
                activity.context.runOnUiThread(MainUiRunnable(false, activity))
            }

            // The flip-in starts for every mode, including values other than 1 to 3, so the panel
            // never stays edge-on.
            animator.start()
        }
    }
}
