/*
 * Shows a dialog of five gem chests whose state comes from the server, and lets the user watch a
 * rewarded ad to open a ready chest. Construction calls fetchRewardsTime; on a successful response
 * it either inflates the dialog the first time or redraws the chests after that. Each updateChestN
 * compares that chest's stored time with the server time and either starts a six-hour countdown
 * timer or marks the chest ready for an ad. Clicking a ready chest records chestSelected and loads
 * a rewarded ad, trying each id in adUnitIds in turn until one loads; earning the reward calls
 * openRewardRequest, which reports success through ChestCallback and fetches again. Each chest N
 * has its own state, remaining seconds, timer and views, and these are shared by updateChestN, its
 * timer class and the click listener.
 */
package app.game

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.game.strategy.R
import com.game.strategy.data.RewardProperty

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import app.binding.adapters.isNetworkAvailable
import app.binding.adapters.showErrorDialog
import app.binding.adapters.showNetworkErrorDialog
import app.binding.adapters.showToast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * userId is sent with both server requests, and callback is notified after each chest the server
 * confirms as opened.
 */
class GemDialog(private val activity: Activity, private val userId: Int, private var callback: ChestCallback) {
    lateinit var ivChest1: ImageView
    lateinit var ivChest2: ImageView
    lateinit var ivChest3: ImageView
    lateinit var ivChest4: ImageView
    lateinit var ivChest5: ImageView
    /**
     * Each remainingSecondsN is set by updateChestN to the seconds left in the chest's countdown.
     * The chest's timer reads it once as its total length, and onTick then overwrites it every
     * second.
     */
    @JvmField
    var remainingSeconds1: Long = 0L
    @JvmField
    var remainingSeconds2: Long = 0L
    @JvmField
    var remainingSeconds3: Long = 0L
    @JvmField
    var remainingSeconds4: Long = 0L
    @JvmField
    var remainingSeconds5: Long = 0L
    /**
     * Holds "chest 1" to "chest 5", set by the click listener and sent as chest_position. It is
     * lateinit, so openRewardRequest may only run after a chest click has set it.
     */
    lateinit var chestSelected: String
    /**
     * Holds the most recently loaded ad; it is cleared when that ad is dismissed or fails to show.
     */
    @JvmField
    var rewardedAd: RewardedAd? = null
    /**
     * Set once the views exist; fetchRewardsTime uses it to choose between inflating the dialog
     * and redrawing the existing chests.
     */
    private var dialogInflated = false
    /**
     * While this is true, chest clicks are ignored. It is cleared when a load succeeds or fails,
     * and when the shown ad is dismissed or fails to show.
     */
    @JvmField
    var isAdLoading = false
    /**
     * Filled from a successful rewards-time response; time_1 to time_5 may be null, and every time
     * string is parsed with the pattern in parseTimeDifference.
     */
    private lateinit var rewardProperty: RewardProperty

    /**
     * Each chest keeps its running timer here, so resetChests and the exit button can cancel it.
     */
    @JvmField
    var chestTimer1: CountDownTimer? = null
    @JvmField
    var chestTimer2: CountDownTimer? = null
    @JvmField
    var chestTimer3: CountDownTimer? = null
    @JvmField
    var chestTimer4: CountDownTimer? = null
    @JvmField
    var chestTimer5: CountDownTimer? = null

    private lateinit var tvGemCount1: TextView
    private lateinit var tvGemCount2: TextView
    private lateinit var tvGemCount3: TextView
    private lateinit var tvGemCount4: TextView
    private lateinit var tvGemCount5: TextView
    private lateinit var ivBrilliant1: ImageView
    private lateinit var ivBrilliant2: ImageView
    private lateinit var ivBrilliant3: ImageView
    private lateinit var ivBrilliant4: ImageView
    private lateinit var ivBrilliant5: ImageView
    lateinit var tvTime1: TextView
    lateinit var tvTime2: TextView
    lateinit var tvTime3: TextView
    lateinit var tvTime4: TextView
    lateinit var tvTime5: TextView

    /**
     * The scope runs on Dispatchers.Main, so the network callbacks can update the views directly
     * after await returns.
     */
    private var job = Job()
    private val scope = CoroutineScope(job + Dispatchers.Main)

    /**
     * 2 means the chest is counting down and ignores clicks; 0 means it is ready for an ad. All
     * chests start at 2, so clicks do nothing until updateChestN has run.
     */
    @JvmField
    var chestState1 = 2
    @JvmField
    var chestState2 = 2
    @JvmField
    var chestState3 = 2
    @JvmField
    var chestState4 = 2
    @JvmField
    var chestState5 = 2

    /**
     * The dialog does not appear when the object is constructed; it appears only when this first
     * fetch returns code 1.
     */
    init {
        fetchRewardsTime()
    }

    /**
     * Cancels all five timers when the dialog closes, because otherwise they would keep ticking
     * and writing to the views of the dismissed dialog.
     */
    private inner class CancelTimersClickListener(private val alertDialog: AlertDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            alertDialog.dismiss()
            chestTimer1?.cancel()
            chestTimer2?.cancel()
            chestTimer3?.cancel()
            chestTimer4?.cancel()
            chestTimer5?.cancel()
        }
    }

    /**
     * rewardProperty must already be set, because every updateChestN reads it; the views are bound
     * before each updateChestN because those methods write to them.
     */
    fun inflateDialog() {
        val view = LayoutInflater.from(activity).inflate(R.layout.gem_dialog, null, false)

        tvTime1 = view.findViewById(R.id.tv_time_1)
        tvTime2 = view.findViewById(R.id.tv_time_2)
        tvTime3 = view.findViewById(R.id.tv_time_3)
        tvTime4 = view.findViewById(R.id.tv_time_4)
        tvTime5 = view.findViewById(R.id.tv_time_5)

        tvGemCount1 = view.findViewById(R.id.tv_gem_count_1)
        tvGemCount1.text = "+2"
        tvGemCount2 = view.findViewById(R.id.tv_gem_count_2)
        tvGemCount2.text = "+2"
        tvGemCount3 = view.findViewById(R.id.tv_gem_count_3)
        tvGemCount3.text = "+2"
        tvGemCount4 = view.findViewById(R.id.tv_gem_count_4)
        tvGemCount4.text = "+2"
        tvGemCount5 = view.findViewById(R.id.tv_gem_count_5)
        tvGemCount5.text = "+2"

        ivBrilliant1 = view.findViewById(R.id.iv_brilliant_1)
        ivBrilliant1.setImageResource(R.drawable.ic_brilliant)
        ivBrilliant2 = view.findViewById(R.id.iv_brilliant_2)
        ivBrilliant2.setImageResource(R.drawable.ic_brilliant)
        ivBrilliant3 = view.findViewById(R.id.iv_brilliant_3)
        ivBrilliant3.setImageResource(R.drawable.ic_brilliant)
        ivBrilliant4 = view.findViewById(R.id.iv_brilliant_4)
        ivBrilliant4.setImageResource(R.drawable.ic_brilliant)
        ivBrilliant5 = view.findViewById(R.id.iv_brilliant_5)
        ivBrilliant5.setImageResource(R.drawable.ic_brilliant)

        ivChest1 = view.findViewById(R.id.iv_chest_1)
        updateChest1()
        // Listener indexes 0 to 4 map to chests 1 to 5; the listener adds one to build
        // chestSelected.
        ivChest1.setOnClickListener(TimeButtonClickListener(this, 0))
        ivChest2 = view.findViewById(R.id.iv_chest_2)
        updateChest2()
        ivChest2.setOnClickListener(TimeButtonClickListener(this, 1))
        ivChest3 = view.findViewById(R.id.iv_chest_3)
        updateChest3()
        ivChest3.setOnClickListener(TimeButtonClickListener(this, 2))
        ivChest4 = view.findViewById(R.id.iv_chest_4)
        updateChest4()
        ivChest4.setOnClickListener(TimeButtonClickListener(this, 3))
        ivChest5 = view.findViewById(R.id.iv_chest_5)
        updateChest5()
        ivChest5.setOnClickListener(TimeButtonClickListener(this, 4))

        val ivExitButton = view.findViewById<ImageView>(R.id.iv_exit)

        val dialogBuilder = MaterialAlertDialogBuilder(activity, 0)
        // With cancelable set to false, back presses and outside taps do not close the dialog, so
        // the exit button is the way to close it.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(view)
        // show() returns the dialog, which the exit listener needs in order to dismiss it.
        val alertDialog = dialogBuilder.show()

        ivExitButton.setOnClickListener(CancelTimersClickListener(alertDialog))
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogInflated = true
    }

    /**
     * Timers are cancelled first because updateChestN replaces the timer reference without
     * stopping the old one; a timer that kept running would keep writing to the same views.
     */
    private fun resetChests() {
        chestTimer1?.cancel()
        chestTimer2?.cancel()
        chestTimer3?.cancel()
        chestTimer4?.cancel()
        chestTimer5?.cancel()

        updateChest1()
        updateChest2()
        updateChest3()
        updateChest4()
        updateChest5()
    }

    /**
     * Example: if server_time is two hours after time_1, the difference is 7200 s, which is inside
     * the range, so 14400 s remain and the countdown starts at 04:00:00. A null time_1, a negative
     * difference (time_1 later than server_time) or a difference above 21600 all make the chest
     * ready instead.
     */
    private fun updateChest1() {
        if (rewardProperty.time_1 != null) {
            remainingSeconds1 = parseTimeDifference(rewardProperty.time_1!!, rewardProperty.server_time) / 1000
            // Within 21600 s (six hours) of the stored time the chest counts down; otherwise it can be opened with an ad
            if (remainingSeconds1 in 0..21600) {
                remainingSeconds1 = (21600 - remainingSeconds1)
                chestState1 = 2
                ivChest1.setImageResource(R.drawable.ic_chest_open)
                tvGemCount1.text = "+2"
                ivBrilliant1.setImageResource(R.drawable.ic_brilliant)
                // The timer reads remainingSeconds1 when it is constructed, so the assignment
                // above has to come first.
                chestTimer1 = ChestCountdownTimer(this)
                chestTimer1!!.start()
                return
            }
        }
        // Ready path: the chest shows the ad image, and a click on it will load an ad.
        ivChest1.isClickable = true
        chestState1 = 0
        ivChest1.setImageResource(R.drawable.ic_chest_ads)
    }

    /**
     * Follows the same rule as updateChest1, applied to time_2 with ChestAdTimer2.
     */
    private fun updateChest2() {
        if (rewardProperty.time_2 != null) {
            remainingSeconds2 = parseTimeDifference(rewardProperty.time_2!!, rewardProperty.server_time) / 1000
            if (remainingSeconds2 in 0..21600) {
                remainingSeconds2 = (21600 - remainingSeconds2)
                chestState2 = 2
                ivChest2.setImageResource(R.drawable.ic_chest_open)
                tvGemCount2.text = "+2"
                ivBrilliant2.setImageResource(R.drawable.ic_brilliant)
                chestTimer2 = ChestAdTimer2(this)
                chestTimer2!!.start()
                return
            }
        }
        ivChest2.isClickable = true
        chestState2 = 0
        ivChest2.setImageResource(R.drawable.ic_chest_ads)
    }

    /**
     * Follows the same rule as updateChest1, applied to time_3 with ChestAdTimer3.
     */
    private fun updateChest3() {
        if (rewardProperty.time_3 != null) {
            remainingSeconds3 = parseTimeDifference(rewardProperty.time_3!!, rewardProperty.server_time) / 1000
            if (remainingSeconds3 in 0..21600) {
                remainingSeconds3 = (21600 - remainingSeconds3)
                chestState3 = 2
                ivChest3.setImageResource(R.drawable.ic_chest_open)
                tvGemCount3.text = "+2"
                ivBrilliant3.setImageResource(R.drawable.ic_brilliant)
                chestTimer3 = ChestAdTimer3(this)
                chestTimer3!!.start()
                return
            }
        }
        ivChest3.isClickable = true
        chestState3 = 0
        ivChest3.setImageResource(R.drawable.ic_chest_ads)
    }

    /**
     * Follows the same rule as updateChest1, applied to time_4 with ChestAdTimer4.
     */
    private fun updateChest4() {
        if (rewardProperty.time_4 != null) {
            remainingSeconds4 = parseTimeDifference(rewardProperty.time_4!!, rewardProperty.server_time) / 1000
            if (remainingSeconds4 in 0..21600) {
                remainingSeconds4 = (21600 - remainingSeconds4)
                chestState4 = 2
                ivChest4.setImageResource(R.drawable.ic_chest_open)
                tvGemCount4.text = "+2"
                ivBrilliant4.setImageResource(R.drawable.ic_brilliant)
                chestTimer4 = ChestAdTimer4(this)
                chestTimer4!!.start()
                return
            }
        }
        ivChest4.isClickable = true
        chestState4 = 0
        ivChest4.setImageResource(R.drawable.ic_chest_ads)
    }

    /**
     * Follows the same rule as updateChest1, applied to time_5 with ChestAdTimer5.
     */
    private fun updateChest5() {
        if (rewardProperty.time_5 != null) {
            remainingSeconds5 = parseTimeDifference(rewardProperty.time_5!!, rewardProperty.server_time) / 1000
            if (remainingSeconds5 in 0..21600) {
                remainingSeconds5 = (21600 - remainingSeconds5)
                chestState5 = 2
                ivChest5.setImageResource(R.drawable.ic_chest_open)
                tvGemCount5.text = "+2"
                ivBrilliant5.setImageResource(R.drawable.ic_brilliant)
                chestTimer5 = ChestAdTimer5(this)
                chestTimer5!!.start()
                return
            }
        }
        ivChest5.isClickable = true
        chestState5 = 0
        ivChest5.setImageResource(R.drawable.ic_chest_ads)
    }

    /**
     * Both the dismissed and failed-to-show callbacks clear the ad and the loading flag, so the
     * next chest click can load a new ad.
     */
    private inner class RewardedAdCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            val str = "#RewardedAd onAdDismissedFullScreenContent - Ad dismissed."
            Timber.d(str)
            rewardedAd = null
            isAdLoading = false
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            val str = "#RewardedAd onAdFailedToShowFullScreenContent - ${error.message}"
            Timber.d(str)
            rewardedAd = null
            isAdLoading = false
        }

        override fun onAdShowedFullScreenContent() {
            val str = "#RewardedAd onAdShowedFullScreenContent - Ad showed fullscreen."
            Timber.d(str)
        }
    }

    /**
     * The reward triggers the server open request for whichever chest chestSelected names at that
     * moment.
     */
    private inner class EarnedRewardListener : OnUserEarnedRewardListener {
        override fun onUserEarnedReward(rewardItem: RewardItem) {
            val s = "#RewardedAd onUserEarnedReward - "+ rewardProperty
            Timber.d(s)
            openRewardRequest()
        }
    }

    /**
     * Clicks on a chest in state 2 return early. Any other state, or an index outside 0 to 4, goes
     * on to load an ad.
     */
    inner class TimeButtonClickListener(private val dialog: GemDialog, private val timeIndex: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when(timeIndex){
                0 -> {
                    if (chestState1 == 2)
                        return
                    else {}
                }
                1 -> {
                    if (chestState2 == 2)
                        return
                    else {}
                }
                2 -> {
                    if (chestState3 == 2)
                        return
                    else {}
                }
                3 -> {
                    if (chestState4 == 2)
                        return
                    else {}
                }
                4 -> {
                    if (chestState5 == 2)
                        return
                    else {}
                }
            }

            // A click while an ad is loading is dropped. Each new load starts again from the full
            // adUnitIds list.
            if (!isAdLoading) {
                chestSelected = "chest ${timeIndex + 1}"
                val s = "#RewardedAd buttonClickListener - $chestSelected"
                Timber.d(s)
                loadRewardedAd(adUnitIds)
            } else
                return
        }
    }

    /**
     * unitIds must not be empty, because first() throws on an empty list. The list is tried from
     * the front, one id per attempt.
     */
    fun loadRewardedAd(unitIds: ArrayList<String>) {
        isAdLoading = true
        val msg =   activity.getString(R.string.reward_ad_loading)
        activity.showToast(msg)
        val adUnitId = unitIds.first()
        val callback = object : RewardedAdLoadCallback(){
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                val s = "#RewardedAd onAdFailedToLoad - ${loadAdError.message}"
                Timber.d(s)
                rewardedAd = null
                isAdLoading = false
                // The failed id is removed from a copy of the list, and the call recurses with
                // that copy. With three ids, failures on ids 1, 2 and 3 lead to three attempts and
                // then a stop, with isAdLoading false and no ad shown.
                val unitList = ArrayList(unitIds)
                unitList.removeAt(0)
                if (unitList.isNotEmpty())
                    loadRewardedAd(unitList)
            }

            // A loaded ad is shown straight away. The content callback is attached before show()
            // so that the dismissed and failed callbacks reach RewardedAdCallback.
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                val tag = "#RewardedAd onAdLoaded - Ad was loaded."
                Timber.d(tag)
                this@GemDialog.rewardedAd = rewardedAd
                isAdLoading = false
                Timber.d("#RewardedAd chestSelected 0 - "+ chestSelected)
                this@GemDialog.rewardedAd?.setFullScreenContentCallback(RewardedAdCallback())
                // The elvis branch runs only if rewardedAd is null at this point.
                this@GemDialog.rewardedAd?.show(this@GemDialog.activity, EarnedRewardListener())
                    ?: Timber.d("#RewardedAd The rewarded ad wasn't ready yet.")
            }
        }
        RewardedAd.load(activity, adUnitId, adRequest, callback)
    }

    /**
     * Returns serverTime minus time in milliseconds, negative when time is the later of the two.
     * Both strings use the same pattern and the default time zone. A string that does not match
     * the pattern makes parse throw.
     */
    @SuppressLint("SimpleDateFormat")
    private fun parseTimeDifference(time: String, serverTime: String): Long {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startDate = simpleDateFormat.parse(time)
        val endDate = simpleDateFormat.parse(serverTime)

        // Calculate the difference in milliseconds
        return endDate!!.time - startDate!!.time
    }

    /**
     * Runs for remainingSeconds1 seconds, ticking once a second and showing the time left. When it
     * finishes, chest 1 becomes ready (state 0) with the free text and the diamond icon.
     * ChestAdTimer2 to ChestAdTimer5 do the same for their own chests.
     */
    inner class ChestCountdownTimer(private val dialog: GemDialog) : CountDownTimer(remainingSeconds1 * 1000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            remainingSeconds1 = millisUntilFinished / 1000
            tvTime1.text = formatDuration(remainingSeconds1)
        }

        override fun onFinish() {
            ivChest1.setImageResource(R.drawable.ic_chest_ads)
            chestState1 = 0
            tvTime1.text = activity.getString(R.string.free)
            tvGemCount1.text = activity.getString(R.string.reward_brilliant_free)
            ivBrilliant1.setImageResource(R.drawable.ic_diamond)
        }
    }

    inner class ChestAdTimer2(private val dialog: GemDialog) : CountDownTimer(remainingSeconds2 * 1000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            remainingSeconds2 = millisUntilFinished / 1000
            tvTime2.text = formatDuration(remainingSeconds2)
        }

        override fun onFinish() {
            ivChest2.setImageResource(R.drawable.ic_chest_ads)
            chestState2 = 0
            tvTime2.text = activity.getString(R.string.free)
            tvGemCount2.text = activity.getString(R.string.reward_brilliant_free)
            ivBrilliant2.setImageResource(R.drawable.ic_diamond)
        }
    }

    inner class ChestAdTimer3(private val dialog: GemDialog) : CountDownTimer(remainingSeconds3 * 1000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            remainingSeconds3 = millisUntilFinished / 1000
            tvTime3.text = formatDuration(remainingSeconds3)
        }

        override fun onFinish() {
            ivChest3.setImageResource(R.drawable.ic_chest_ads)
            chestState3 = 0
            tvTime3.text = activity.getString(R.string.free)
            tvGemCount3.text = activity.getString(R.string.reward_brilliant_free)
            ivBrilliant3.setImageResource(R.drawable.ic_diamond)
        }
    }

    inner class ChestAdTimer4(private val dialog: GemDialog) : CountDownTimer(remainingSeconds4 * 1000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            remainingSeconds4 = millisUntilFinished / 1000
            tvTime4.text = formatDuration(remainingSeconds4)
        }

        override fun onFinish() {
            ivChest4.setImageResource(R.drawable.ic_chest_ads)
            chestState4 = 0
            tvTime4.text = activity.getString(R.string.free)
            tvGemCount4.text = activity.getString(R.string.reward_brilliant_free)
            ivBrilliant4.setImageResource(R.drawable.ic_diamond)
        }
    }

    inner class ChestAdTimer5(private val dialog: GemDialog) : CountDownTimer(remainingSeconds5 * 1000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            remainingSeconds5 = millisUntilFinished / 1000
            tvTime5.text = formatDuration(remainingSeconds5)
        }

        override fun onFinish() {
            ivChest5.setImageResource(R.drawable.ic_chest_ads)
            chestState5 = 0
            tvTime5.text = activity.getString(R.string.free)
            tvGemCount5.text = activity.getString(R.string.reward_brilliant_free)
            ivBrilliant5.setImageResource(R.drawable.ic_diamond)
        }
    }

    /**
     * One request object is built once and reused for every ad load.
     */
    private val adRequest: AdRequest = AdRequest.Builder().build()

    /**
     * The order of this list is the order in which loadRewardedAd falls back from one id to the
     * next.
     */
    @JvmField
    val adUnitIds = arrayListOf(
        "REWARDED_AD_UNIT_ID_1",
        "REWARDED_AD_UNIT_ID_2",
        "REWARDED_AD_UNIT_ID_3")

    /**
     * Splits seconds into hours, minutes and seconds, with hours not wrapped at 24. Example: 3725
     * gives 1 hour, 62 − 60 = 2 minutes and 3725 − 62·60 = 5 seconds, shown as 01:02:05.
     */
    fun formatDuration(seconds: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(seconds * 1000)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(seconds * 1000) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(seconds * 1000))
        val remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(seconds * 1000) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(seconds * 1000))

        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }

    /**
     * Without a network connection this shows the network error dialog and stops, so on the first
     * call the dialog never appears.
     */
    private fun fetchRewardsTime() {
        if (!activity.isNetworkAvailable()) {
            activity.showNetworkErrorDialog()
            return
        }

        scope.launch {
            val request = ApiServiceHolder.getService().getRewardsTime(userId)
            try {
                val response = request.await()
                // Only code 1 counts as success; any other code shows response.msg as a toast. A
                // null data field throws inside the try, and the catch shows the error dialog.
                if(response.code == 1){
                    rewardProperty = response.data!!
                    Timber.d("#RewardedAd rewardProperty - " + rewardProperty)
                    if (dialogInflated)
                        resetChests()
                    else
                        inflateDialog()
                }
                else {
                    activity.showToast(response.msg)
                }
            }
            catch (ex: Throwable) {
                activity.showErrorDialog(ex, false)
            }
        }
    }

    /**
     * The request body is a JSON string holding user_id and chest_position.
     */
    fun openRewardRequest(){
        val jsonObject = JSONObject()
        jsonObject.put("user_id", userId)
        jsonObject.put("chest_position", chestSelected)

        if(!activity.isNetworkAvailable()) {
            activity.showNetworkErrorDialog()
            return
        }

        scope.launch {
            val request = ApiServiceHolder.getService().openReward(jsonObject.toString())
            try {
                val response = request.await()
                // On success the callback fires first, and then a new fetch runs; because the
                // dialog is already inflated, that fetch cancels the timers and redraws every
                // chest from the fresh response.
                if(response.code == 1){
                    callback.onSuccess()
                    fetchRewardsTime()
                }else
                    activity.showToast(response.msg)
            }catch (ex: Throwable){
                activity.showErrorDialog(ex, false)
            }
        }
    }

    /**
     * onSuccess is called once for each open request the server accepts with code 1.
     */
    interface ChestCallback {
        fun onSuccess()
    }

}
