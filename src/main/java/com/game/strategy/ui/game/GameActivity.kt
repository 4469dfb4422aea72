/*
 * Runs one match screen in one of three modes. Mode 3 plays against a local BotController. Modes 1
 * and 2 play against one or two remote players: their moves arrive as "socket_msg" local
 * broadcasts, and local events go out through sendMessageViaSocket as ActionProperty JSON. The
 * player's state sits in playerProperty, and the xp changes made here are followed by
 * refreshGameState, which clamps xp, redraws the blue bar and takes the defeat path when progress
 * reaches 0. ProjectileAnimator reports hits and bank events through fireListener, and
 * BotController reports through botListener; endGame finishes the match only once.
 */
package com.game.strategy.ui.game

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.binding.adapters.computeLevel
import app.binding.adapters.formatDuration
import app.binding.adapters.isAppInForeground
import app.binding.adapters.isNetworkAvailable
import app.binding.adapters.sendMessageViaSocket
import app.binding.adapters.showNetworkErrorDialog
import app.binding.adapters.toFlagEmoji
import app.binding.adapters.toJson

import app.bot.AnimationUpdateListener
import app.bot.BotController
import app.bot.BotStats
import app.bot.DelayedRunnable
import app.bot.DialogClickListener
import app.bot.DismissClickListener
import app.bot.GameActionClickListener
import app.bot.GameOverRunnable
import app.bot.UpgradeTimer
import app.bot.ProjectileAnimator
import app.bot.TutorialSequenceListener

import app.game.DismissAndFinishListener

import app.runtime.GameActionTask

import app.strategy.binding.GameBinding

import com.game.strategy.BackgroundSocketService
import com.game.strategy.R
import com.game.strategy.data.ActionProperty
import com.game.strategy.data.UserData
import com.game.strategy.utils.BaseActivity

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import kotlin.jvm.internal.Ref

import org.json.JSONObject
import timber.log.Timber

class GameActivity : BaseActivity() {
    /**
     * These lateinit properties are assigned in onCreate, and binding and playerProperty are
     * assigned before anything reads them; reading one before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GameBinding
    lateinit var fireController: ProjectileAnimator
    lateinit var playerProperty: BotStats
    lateinit var userData: UserData
    @JvmField
    var botController: BotController? = null
    /**
     * Set only in modes 1 and 2, from the intent. The socket-sending paths dereference it with !!,
     * so they depend on that assignment.
     */
    @JvmField
    var gameId: String? = null
    var column: String? = null
    @JvmField
    var enemyData: UserData? = null
    @JvmField
    var enemyConnectionId: Int? = null
    @JvmField
    var enemyUserId1: Int? = null
    @JvmField
    var enemyData1: UserData? = null
    @JvmField
    var enemyConnectionId1: Int? = null
    @JvmField
    var enemyData2: UserData? = null
    @JvmField
    var enemyConnectionId2: Int? = null
    /**
     * Read from the "game_mode" extra, with 0 when it is missing. Mode 1 addresses one enemy
     * connection id, mode 2 addresses two, and mode 3 drives a BotController; any other value
     * falls into the else and non-matching branches.
     */
    @JvmField
    var gameMode: Int = 0
    fun getGameMode() = gameMode
    /**
     * Only endGame sets this flag. It stops endGame from running twice, limits the Back dialog to
     * a running match and decides whether onDestroy forces a defeat.
     */
    var gameEnded = false
    /**
     * cancelTimers stops all four timers together; showCooldownCounter assigns attackTimer.
     */
    var countdownTimer: CountDownTimer? = null
    var secondCountdownTimer: CountDownTimer? = null
    var attackTimer: CountDownTimer? = null
    var cooldownTimer: CountDownTimer? = null

    /**
     * Coroutines launched in coroutineScope run on the main thread and all share this job.
     */
    val job = Job()
    val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    @JvmField
    var victorySound: MediaPlayer? = null
    @JvmField
    var lostSound: MediaPlayer? = null
    var gameMusic: MediaPlayer? = null
    var fireSound: MediaPlayer? = null
    var noMoneySound: MediaPlayer? = null
    @JvmField
    var upgradeSound: MediaPlayer? = null
    @JvmField
    var gameStartSound: MediaPlayer? = null

    var inflationStartSound: MediaPlayer? = null
    var inflationEndSound: MediaPlayer? = null
    var fireSound2: MediaPlayer? = null
    var hitSound1: MediaPlayer? = null
    var hitSound2: MediaPlayer? = null

    lateinit var firstTapTarget: TapTarget
    @JvmField
    var timeLimit = 0
    @JvmField
    var lastSeconds = 0
    @JvmField
    var lastProgress = 0
    @JvmField
    var flag: Boolean = false
    var firstResume: Boolean = true
    @JvmField
    var waitSeconds = 3
    /**
     * Copied from userData.gem in onCreate, with 0 when that value is null.
     */
    @JvmField
    var gems: Int = 0

    /**
     * Registered only in modes 1 and 2, on the "socket_msg" action. It is unregistered on type 3,
     * on unknown types, in endGame and in onDestroy.
     */
    val socketReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing "type" extra reads as 0 and so takes the else branch. The "msg" extra must
            // be present, or the !! throws.
            val type = intent.getIntExtra("type", 0)
            val msg = intent.getStringExtra("msg")!!
            Timber.d("#Socket from service type - $type")
            Timber.d("#Socket from service msg - $msg")
            when (type) {
                // Type 1 hands the message text to GameActionTask on the UI thread.
                1 -> runOnUiThread(GameActionTask(msg, this@GameActivity))
                // The receiver is unregistered first so no further message arrives during
                // teardown. Zeroing xp makes refreshGameState send the game-over message and draw
                // the destroyed castle, and endGame(0) then records the loss.
                3 -> {
                    LocalBroadcastManager.getInstance(this@GameActivity).unregisterReceiver(this)
                    cancelTimers()
                    stopMusic()
                    playerProperty.xp = 0
                    refreshGameState()
                    endGame(0)
                }
                // Type 2 zeroes xp and redraws, which runs the defeat path of refreshGameState,
                // but endGame is not called here.
                2 -> {
                    playerProperty.xp = 0
                    refreshGameState()
                }
                else -> {
                    LocalBroadcastManager.getInstance(this@GameActivity).unregisterReceiver(this)
                    cancelTimers()
                    stopMusic()
                    releaseMediaPlayers()
                    if (isNetworkAvailable()) {
                        val alertView = LayoutInflater.from(this@GameActivity)
                            .inflate(R.layout.dialog_default, null, false)
                        val cancelTv = alertView.findViewById<TextView>(R.id.tv_negative)
                        val okTv = alertView.findViewById<TextView>(R.id.tv_positive)
                        val alertText = alertView.findViewById<TextView>(R.id.tv_msg)
                        alertText.text = getString(R.string.server_failed)
                        cancelTv.visibility = View.GONE
                        okTv.text = getString(R.string.ok_label)
                        val dialogBuilder = MaterialAlertDialogBuilder(this@GameActivity, R.style.CustomDialog)
                        dialogBuilder.setCancelable(false)
                        dialogBuilder.setView(alertView)
                        val dialog = dialogBuilder.show()
                        okTv.setOnClickListener(DismissAndFinishListener(dialog, this@GameActivity))
                        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    } else {
                        showNetworkErrorDialog(isCritical = true, type = 1)
                    }
                }
            }
        }
    }

    /**
     * Used only by the BotController built in mode 3; it mirrors the bot's name, xp, upgrade state
     * and shots onto the red 2x views.
     */
    val botListener = object : BotController.BotListener {
        override fun onStatus(text: String) {
            binding.tvNameRed2x.text = text
        }

        override fun onProgress(xp: String, progress: Int) {
            binding.tvXpRed2x.text = xp
            animateProgress(binding.pbRed2x, progress)
            // An empty bar means the bot is beaten: timers stop, the combat controls are disabled,
            // the red castle shows as destroyed and endGame(1) plays the victory path.
            if (progress == 0) {
                cancelTimers()
                binding.btnBank.isEnabled = false
                binding.btnAttack.isEnabled = false
                binding.ivProjectile1.isEnabled = false
                binding.ivProjectile2.isEnabled = false
                binding.ivProjectile3.isEnabled = false
                binding.ivCastleRed2x.setImageResource(R.drawable.castle_red_destroyed)
                endGame(1)
            }
        }

        // The active flag chooses both the label's visibility and whether the red bank is drawn
        // destroyed or intact.
        override fun onUpgradeChanged(active: Boolean) {
            binding.tvInflationRebLabel2x.setVisibility(if (active) View.VISIBLE else View.GONE)
            binding.ivBankRed2x.setImageResource(if (active) R.drawable.red_bank_destroyed else R.drawable.red_bank)
        }

        override fun onReady() {
            binding.tvUpgradeRebLabel2x.setVisibility(View.GONE)
            binding.ivCanonRed2x.setImageResource(R.drawable.red_canon_upgrade_2x)
        }

        override fun onBoost() {
            binding.tvUpgradeRebLabel2x.setVisibility(View.VISIBLE)
        }

        // The bot's shot sound plays, then fireController launches the bot's projectile with the
        // id the bot chose.
        override fun onActionPerformed(id: Int) {
            playFireSound2()
            fireController.launchProjectile(3, id)
        }
    }

    /**
     * Passed to ProjectileAnimator in onCreate; it turns projectile events into xp changes, sounds
     * and socket messages.
     */
    val fireListener = object : ProjectileAnimator.ProjectileListener {
        override fun onUpdate() {
            // Nothing is sent before gameId is set, and nothing is sent in mode 3. The payload
            // carries the current earn value and the userID under action code 9, and in mode 2 it
            // goes to both connection ids.
            if (gameId != null) {
                val jsonObject = JSONObject()
                jsonObject.put("earn", playerProperty.earnValue.toString())
                jsonObject.put("userID", userData.userID)
                when (gameMode) {
                    1 -> {
                        val actionProperty = ActionProperty(gameMode, gameId!!, "game", 9, enemyConnectionId!!, 0, jsonObject.toString())
                        sendMessageViaSocket(this@GameActivity, actionProperty.toJson())
                    }

                    2 -> {
                        val actionProperty = ActionProperty(gameMode, gameId!!, "game", 9, enemyConnectionId1!!, enemyConnectionId2!!, jsonObject.toString())
                        sendMessageViaSocket(this@GameActivity, actionProperty.toJson())
                    }
                }
            }
        }

        // A hit on the player: id is 1-based, so id 2 reads settingsUtils.projectiles[1].
        override fun onRightHit(id: Int) {
            if (isSoundEnabled() && isAppInForeground) {
                // Pausing and rewinding a sound that is still playing lets back-to-back hits
                // restart it instead of leaving the second hit silent.
                if (hitSound2?.isPlaying == true) {
                    hitSound2?.pause(); hitSound2?.seekTo(0)
                }
                hitSound2?.start()
            }
            // Example: xp 20 minus damage 30 gives -10. sendXpUpdate reports that value, and
            // refreshGameState then clamps it to 0 and, with progress 0, takes the defeat path.
            playerProperty.xp -= settingsUtils.projectiles[id - 1].damage
            sendXpUpdate()
            refreshGameState()
        }

        override fun onLeftHit(id: Int) {
            // A hit on the bot, so it applies only when a controller exists. It uses the same
            // 1-based index, here into the bot profile's projectiles, and marks the bot as no
            // longer idle.
            botController?.let { controller ->
                controller.stats.progress -= controller.profile.projectiles[id - 1].damage
                controller.idle = false
                val stats = controller.stats
                // Progress is floored at 0 and the bot's action timer is cancelled. Example:
                // progress 10 minus damage 25 gives -15, which is stored as 0.
                if (stats.progress < 0) {
                    stats.progress = 0
                    controller.actionTimer.cancel()
                }
                controller.notifyProgress()
            }
            if (isSoundEnabled() && isAppInForeground) {
                if (hitSound1?.isPlaying == true) {
                    hitSound1?.pause(); hitSound1?.seekTo(0)
                }
                hitSound1?.start()
            }
        }

        // Sends action code 4 with an empty JSON object in modes 1 and 2; mode 3 only plays the
        // sound.
        override fun onFinish() {
            if (isSoundEnabled() && isAppInForeground) {
                inflationEndSound?.start()
            }
            when (gameMode) {
                1 -> {
                    val actionProperty = ActionProperty(gameMode, gameId!!, "game", 4, enemyConnectionId!!, 0, "{}")
                    sendMessageViaSocket(this@GameActivity, actionProperty.toJson())
                }

                2 -> {
                    val actionProperty = ActionProperty(gameMode, gameId!!, "game", 4, enemyConnectionId1!!, enemyConnectionId2!!, "{}")
                    sendMessageViaSocket(this@GameActivity, actionProperty.toJson())
                }
            }
        }

        // In modes 1 and 2 the inflation-start sound plays and action code 3 goes to the
        // opponents. In mode 3 the bot is upgraded locally on a timer.
        override fun onBankDestroyed() {
            when (gameMode) {
                1 -> {
                    playInflationStartSound(this@GameActivity)
                    val actionProperty = ActionProperty(gameMode, gameId!!, "game", 3, enemyConnectionId!!, 0, "{}")
                    sendMessageViaSocket(this@GameActivity, actionProperty.toJson())
                }

                2 -> {
                    playInflationStartSound(this@GameActivity)
                    val actionProperty = ActionProperty(gameMode, gameId!!, "game", 3, enemyConnectionId1!!, enemyConnectionId2!!, "{}")
                    sendMessageViaSocket(this@GameActivity, actionProperty.toJson())
                }

                3 -> {
                    val controller = botController ?: return
                    // inflationTime is read before applyUpgrade(0) runs, and that value sizes
                    // the UpgradeTimer.
                    val time = controller.stats.inflationTime
                    controller.applyUpgrade(0)
                    val timer = UpgradeTimer(time, controller)
                    controller.pendingTimer = timer
                    timer.start()
                }
            }
        }
    }

    /**
     * A single GameActionClickListener with code 0 serves all three projectile views, and the one
     * with code 1 serves btnStrength.
     */
    val clickListener = GameActionClickListener(this, 0)
    val helpClickListener = GameActionClickListener(this, 1)

    /**
     * The order matters: binding and playerProperty must exist before ProjectileAnimator is built
     * from them and fireListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        playerProperty = BotStats(settingsUtils)
        fireController = ProjectileAnimator(this, binding, playerProperty, settingsUtils, fireListener)
        gameMode = intent.getIntExtra("game_mode", 0)
        // The "user_data" extra is required; without it the !! throws and the screen fails to
        // open.
        userData = intent.getParcelableExtra("user_data")!!
        // All sounds are created in one try block, so an exception leaves the remaining players
        // null. Every later use goes through ?., so a missing player only means no sound.
        try {
            gameMusic = MediaPlayer.create(this, R.raw.game_music)
            gameMusic?.setVolume(0.5f, 0.5f)
            gameMusic?.isLooping = true
            fireSound = MediaPlayer.create(this, R.raw.fire)
            hitSound1 = MediaPlayer.create(this, R.raw.hit)
            hitSound2 = MediaPlayer.create(this, R.raw.hit)
            fireSound2 = MediaPlayer.create(this, R.raw.fire)
            victorySound = MediaPlayer.create(this, R.raw.victory)
            noMoneySound = MediaPlayer.create(this, R.raw.no_money)
            upgradeSound = MediaPlayer.create(this, R.raw.upgrade)
            gameStartSound = MediaPlayer.create(this, R.raw.game_start)
            lostSound = MediaPlayer.create(this, R.raw.lost)
            inflationStartSound = MediaPlayer.create(this, R.raw.inflation_start)
            inflationEndSound = MediaPlayer.create(this, R.raw.inflation_end)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // destroyedSide lives in the companion and outlives earlier instances, so each new match
        // clears it.
        destroyedSide = ""
        binding.tvStrengthValueUp.text = playerProperty.progressStep.toString()
        updateStats()
        refreshGameState()
        timeLimit = playerProperty.earnTime
        // Integer percentage: xp 150 of maxXp 200 gives 75, and 1 of 200 gives 0. maxXp must not
        // be 0, or the division throws.
        val progress = (playerProperty.xp * 100 / playerProperty.maxXp)
        val seconds = (playerProperty.earnTime / 1000).toString()
        val earn = "+" + playerProperty.earnValue
        binding.tvXpBlue.text = "${playerProperty.xp}/${playerProperty.maxXp}"
        binding.pbBlue.progress = progress
        binding.tvEarnTime.text = seconds
        binding.tvEarnValue.text = earn
        binding.tvEarnAmount.text = playerProperty.earnValue.toString()
        binding.tvEarnTime.text = (playerProperty.earnTime / 1000).toString()
        updateHealthText()

        gems = userData.gem ?: 0

        // Adjusts the layout per mode. Mode 3 hides the gem and red money views, mode 2 switches
        // to the three-player battlefield, and every other mode shows the gem views.
        when (gameMode) {
            3 -> {
                binding.tvGem2x.setVisibility(View.GONE)
                binding.ivGem2x.setVisibility(View.GONE)
                binding.tvMoneyRed2x.visibility = View.GONE
                // A user whose onlineAccess equals 1 always gets bot type 3 and has the tutorial
                // marked as shown. Everyone else gets the "bot_type" extra, which defaults to 1.
                val botType =
                    if (userData.onlineAccess == 1) 3.also { markTutorialShown() }
                    else intent.getIntExtra("bot_type", 1)
                botController = BotController(botType, settingsUtils, botListener)
                // The tutorial sequence is shown only when the "tutorial" key has never been stored
                val tutorial = if (!preferenceUtil.preferences.contains("tutorial")) {
                    // Only the key's presence is checked. The stored false is never read here, so
                    // from then on every later launch takes the startTutorial branch.
                    preferenceUtil.preferences.edit {
                        putBoolean("tutorial", false)
                    }
                    false
                } else true
                // On the first run a six-step TapTargetSequence is shown, with no step cancelable,
                // and TutorialSequenceListener receives its events. Later runs call startTutorial
                // instead.
                if (!tutorial) {
                    markTutorialShown()
                    val typeface = ResourcesCompat.getFont(this, R.font.vag_world_bold)
                    // firstTapTarget is assigned only on this first-run path, so reading it after
                    // any other path would throw.
                    firstTapTarget = TapTarget.forView(binding.ivCastleRed2x, getString(R.string.purpose_1_label), getString(R.string.purpose_2_label)).apply {
                        titleTextSize(28); descriptionTextSize(18); descriptionTextAlpha(1.0f); outerCircleColor(R.color.grey); outerCircleAlpha(0.8f); cancelable(false)
                        textTypeface(typeface); drawShadow(true); targetCircleColor(R.color.black); tintTarget(true); targetRadius(60)
                    }

                    val sequence = TapTargetSequence(this)
                    sequence.targets(
                        firstTapTarget,
                        TapTarget.forView(binding.btnStrength, getString(R.string.strength_label)).apply {
                            titleTextSize(20); outerCircleColor(R.color.grey); outerCircleAlpha(0.8f); cancelable(false)
                            textTypeface(typeface); drawShadow(true); targetCircleColor(R.color.black); tintTarget(true); targetRadius(60)
                        },
                        TapTarget.forView(binding.ivProjectile1, getString(R.string.fire_label)).apply {
                            titleTextSize(20); outerCircleColor(R.color.grey); outerCircleAlpha(0.8f); cancelable(false)
                            textTypeface(typeface); drawShadow(true); targetCircleColor(R.color.black); tintTarget(true); targetRadius(60)
                        },
                        TapTarget.forView(binding.tvEarnTime, getString(R.string.time_earn_label)).apply {
                            titleTextSize(20); outerCircleColor(R.color.grey); outerCircleAlpha(0.8f); cancelable(false)
                            textTypeface(typeface); drawShadow(true); targetCircleColor(R.color.black); tintTarget(true); targetRadius(30)
                        },
                        TapTarget.forView(binding.tvEarnValue, getString(R.string.value_earn_label)).apply {
                            titleTextSize(20); outerCircleColor(R.color.grey); outerCircleAlpha(0.8f); cancelable(false)
                            textTypeface(typeface); drawShadow(true); targetCircleColor(R.color.black); tintTarget(true); targetRadius(30)
                        },
                        TapTarget.forView(binding.ivCastleRed2x, getString(R.string.win_bot_count_label)).apply {
                            titleTextSize(20); descriptionTextSize(24); descriptionTextAlpha(1.0f); outerCircleColor(R.color.grey); outerCircleAlpha(0.8f); cancelable(false)
                            textTypeface(typeface); drawShadow(true); targetCircleColor(R.color.black); tintTarget(true); targetRadius(60)
                        }
                    )
                    sequence.listener(TutorialSequenceListener(this))
                    sequence.start()
                } else startTutorial()
            }

            // The three-player layout shows the player's starting earn value for both opponents,
            // hides the children tagged "2x" and shows those tagged "3x".
            2 -> {
                binding.tvMoneyRed3x.text = playerProperty.earnValue.toString()
                binding.tvMoneyYellow3x.text = playerProperty.earnValue.toString()
                binding.layoutBattlefield.setBackgroundResource(R.drawable.bg_battlefield_3x)
                val childCount = binding.layoutBattlefield.childCount
                for (i in 0 until childCount) {
                    val childView = binding.layoutBattlefield.getChildAt(i)
                    // Untagged children (a null tag) keep their visibility.
                    val tag = childView.tag?.toString()
                    if (tag == "2x") {
                        childView.visibility = View.GONE
                    }
                    if (tag == "3x") {
                        childView.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                // Mode 1 and any unknown mode: the red money text is filled in, then hidden, and
                // the gem views are shown.
                binding.tvMoneyRed2x.text = playerProperty.earnValue.toString()
                binding.tvGem2x.setVisibility(View.VISIBLE)
                binding.ivGem2x.setVisibility(View.VISIBLE)
                binding.tvMoneyRed2x.visibility = View.GONE
            }
        }

        // Each single-purpose button gets its own GameActionClickListener code, from 3 to 10.
        try {
            binding.btnUpgrade1.setOnClickListener(GameActionClickListener(this, 3))
            binding.btnUpgrade2.setOnClickListener(GameActionClickListener(this, 4))
            binding.btnUpgrade3.setOnClickListener(GameActionClickListener(this, 5))
            binding.btnAttack.setOnClickListener(GameActionClickListener(this, 6))
            binding.btnStrength.setOnClickListener(helpClickListener)
            binding.ivGem2x.setOnClickListener(GameActionClickListener(this, 7))
            binding.ivGemLeft3x.setOnClickListener(GameActionClickListener(this, 8))
            binding.ivGemRight3x.setOnClickListener(GameActionClickListener(this, 9))
            binding.btnBank.setOnClickListener(GameActionClickListener(this, 10))
            binding.ivProjectile1.setOnClickListener(clickListener)
            binding.ivProjectile2.setOnClickListener(clickListener)
            binding.ivProjectile3.setOnClickListener(clickListener)
        } catch (_: Exception) {
        }

        // Only isClickable is turned off, so the combat buttons still look enabled but ignore taps
        // until setButtonsClickable(true) is called.
        setButtonsClickable(false)

        when (gameMode) {

            // Mode 1 tells BackgroundSocketService to reset its counter, starts listening for
            // socket broadcasts and reads the match ids from the intent. The enemy bar is seeded
            // from playerProperty's own xp and maxXp.
            1 -> {
                val intentSend = Intent(this, BackgroundSocketService::class.java).apply {
                    action = "RESET_COUNTER"
                }
                startService(intentSend)
                LocalBroadcastManager.getInstance(this).registerReceiver(socketReceiver, IntentFilter("socket_msg"))
                gameId = intent.getStringExtra("game_id")
                column = intent.getStringExtra("column")
                enemyData = intent.getParcelableExtra<UserData>("game_enemy_data_2x")
                enemyConnectionId = intent.getIntExtra("game_enemy_connection_id_2x", 0)
                binding.tvNameRed2x.text = enemyData?.userName
                binding.tvCountryRed2x.text = enemyData?.country_code?.toFlagEmoji()
                val progressEnemy1 = (playerProperty.xp * 100 / playerProperty.maxXp)
                binding.tvXpRed2x.text = "${playerProperty.xp}/${playerProperty.maxXp}"
                animateProgress(binding.pbRed2x, progressEnemy1)
                // DelayedRunnable with code 0 runs on the main looper one second after setup.
                Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(this, 0), 1000)
            }

            // Mode 2 repeats the mode 1 setup for two opponents. enemyUserId1 is kept because
            // applyOpponentProgress compares incoming ids against it; the opening step is
            // DelayedRunnable with code 1.
            2 -> {
                val intentSend = Intent(this, BackgroundSocketService::class.java).apply {
                    action = "RESET_COUNTER"
                }
                startService(intentSend)
                LocalBroadcastManager.getInstance(this).registerReceiver(socketReceiver, IntentFilter("socket_msg"))
                gameId = intent.getStringExtra("game_id")
                column = intent.getStringExtra("column")
                enemyData1 = intent.getParcelableExtra("game_enemy_data_first_3x")
                enemyUserId1 = enemyData1?.userID
                enemyConnectionId1 = intent.getIntExtra("game_enemy_connection_id_first_3x", 0)
                binding.tvNameRed3x.text = enemyData1?.userName
                binding.tvCountryRed3x.text = enemyData1?.country_code?.toFlagEmoji()
                val progressEnemy1 = (playerProperty.xp * 100 / playerProperty.maxXp)
                binding.tvXpRed3x.text = "${playerProperty.xp}/${playerProperty.maxXp}"
                animateProgress(binding.pbRed3x, progressEnemy1)
                enemyData2 = intent.getParcelableExtra("game_enemy_data_second_3x")
                enemyData2?.userID
                enemyConnectionId2 = intent.getIntExtra("game_enemy_connection_id_second_3x", 0)
                binding.tvNameYellow3x.text = enemyData2?.userName
                binding.tvCountryYellow3x.text = enemyData2?.country_code?.toFlagEmoji()
                val progressEnemy2 = (playerProperty.xp * 100 / playerProperty.maxXp)
                binding.tvXpYellow3x.text = "${playerProperty.xp}/${playerProperty.maxXp}"
                animateProgress(binding.pbYellow3x, progressEnemy2)
                Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(this, 1), 1000)
            }
        }
    }

    /**
     * Changes isClickable only and never isEnabled, so it does not undo the disabling done in
     * refreshGameState or in botListener. The upgrade and gem buttons are not affected.
     */
    fun setButtonsClickable(enable: Boolean) {
        binding.btnBank.isClickable = enable
        binding.ivProjectile3.isClickable = enable
        binding.ivProjectile2.isClickable = enable
        binding.ivProjectile1.isClickable = enable
        binding.btnAttack.isClickable = enable
        binding.btnStrength.isClickable = enable
    }

    /**
     * Runs DelayedRunnable with code 2 on the main looper after 250 ms.
     */
    fun startTutorial() {
        Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(this, 2), 250)
    }

    /**
     * super is never called, so Back never closes the screen by itself. During a match it asks for
     * confirmation; once gameEnded is set it does nothing.
     */
    override fun onBackPressed() {
        if (!gameEnded) {
            val alertView =
                LayoutInflater.from(this).inflate(R.layout.dialog_default, null, false)
            val cancelTv = alertView.findViewById<TextView>(R.id.tv_negative)
            val okTv = alertView.findViewById<TextView>(R.id.tv_positive)
            val alertText = alertView.findViewById<TextView>(R.id.tv_msg)
            alertText.text = getString(R.string.exit_game_msg)
            cancelTv.text = getString(R.string.exit_game_exit_msg)
            okTv.text = getString(R.string.exit_game_continue_msg)

            val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.CustomDialog)
            dialogBuilder.setView(alertView)
            val dialog = dialogBuilder.show()
            // The negative button exits through DialogClickListener, and the positive button only
            // dismisses the dialog so the match continues.
            cancelTv.setOnClickListener(DialogClickListener(dialog, this))
            okTv.setOnClickListener(DismissClickListener(dialog, 0))
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * A failed action shakes the money label and restarts the no-money sound. In every case the
     * text is then shown at full opacity and faded out.
     */
    fun showFloatingText(text: String, success: Boolean) {
        if (!success) {
            binding.tvMoney.startAnimation(AnimationUtils.loadAnimation(this, R.anim.view_shake))
            if (isSoundEnabled()) {
                if (noMoneySound?.isPlaying == true) {
                    noMoneySound?.pause(); noMoneySound?.seekTo(0)
                }
                noMoneySound?.start()
            }
        }
        binding.tvFloatingText.text = text
        binding.tvFloatingText.alpha = 1f
        // The animator goes from 1 to 0 over 1000 ms, and AnimationUpdateListener receives each
        // value along with this activity.
        val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
        valueAnimator.duration = 1000
        valueAnimator.addUpdateListener(AnimationUpdateListener(this))
        valueAnimator.start()
    }

    /**
     * Sets the attack cooldown flag and the disabled button image, and shows the full duration
     * immediately. The same Ref is handed to AttackCountdownTimer, which overwrites it on every
     * tick.
     */
    fun showCooldownCounter(duration: Long) {
        playerProperty.attackCooldown = true
        binding.btnAttack.setEnabled(false)
        val text = Ref.ObjectRef<String>()
        text.element = duration.formatDuration()
        binding.tvAttackCooldown.text = text.element
        binding.btnAttack.setImageResource(R.drawable.bg_btn_attack_disable)
        // Keeping the timer in attackTimer lets cancelTimers stop it.
        attackTimer = AttackCountdownTimer(duration, text, this)
        attackTimer?.start()
    }

    /**
     * The receiver is unregistered on every call, including repeated ones. The rest runs only once
     * per match because of gameEnded.
     */
    fun endGame(result: Int) {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(socketReceiver)
        if (gameEnded) return
        gameEnded = true
        // A result of 1 plays the victory sound and any other value plays the lost sound, both
        // only with sound enabled and the app in the foreground.
        if (result == 1) {
            if (isSoundEnabled() && isAppInForeground)
                victorySound?.start()
        } else {
            if (isSoundEnabled() && isAppInForeground)
                lostSound?.start()
        }
        // GameOverRunnable runs three seconds later with the same result, unless the activity is
        // already finishing.
        if (!isFinishing) {
            Handler(Looper.getMainLooper()).postDelayed(GameOverRunnable(this, result), 3_000)
        }
    }

    /**
     * With unlimited == true the unlimited values are shown with ∞ as each maximum. A false or
     * null value shows the capped current, max, step and cost values. The two prices are updated
     * in both cases.
     */
    fun updateStats() {
        if (playerProperty.unlimited == true) {
            val attackText = "+" + playerProperty.unlimitedStep1
            val fireText = "+" + playerProperty.unlimitedStep2
            val hitsText = "+" + playerProperty.unlimitedStep3
            binding.tvCurrent1.text = playerProperty.unlimitedCurrent1.toString()
            binding.tvMax1.text = "∞"
            binding.tvStep1.text = attackText
            binding.tvCost1.text = playerProperty.unlimitedCost1.toString()
            binding.tvCurrent2.text = playerProperty.unlimitedCurrent2.toString()
            binding.tvMax2.text = "∞"
            binding.tvStep2.text = fireText
            binding.tvCost2.text = playerProperty.unlimitedCost2.toString()
            binding.tvCurrent3.text = playerProperty.unlimitedCurrent3.toString()
            binding.tvMax3.text = "∞"
            binding.tvStep3.text = hitsText
            binding.tvCost3.text = playerProperty.unlimitedCost3.toString()
        } else {
            val fireText = "+" + playerProperty.step1
            val hitsText = "+" + playerProperty.step2
            val attackText = "+" + playerProperty.step3
            binding.tvCurrent1.text = playerProperty.current1.toString()
            binding.tvMax1.text = playerProperty.max1.toString()
            binding.tvStep1.text = fireText
            binding.tvCost1.text = playerProperty.cost1.toString()
            binding.tvCurrent2.text = playerProperty.current2.toString()
            binding.tvMax2.text = playerProperty.max2.toString()
            binding.tvStep2.text = hitsText
            binding.tvCost2.text = playerProperty.cost2.toString()
            binding.tvCurrent3.text = playerProperty.current3.toString()
            binding.tvMax3.text = playerProperty.max3.toString()
            binding.tvStep3.text = attackText
            binding.tvCost3.text = playerProperty.cost3.toString()
        }
        binding.tvStandardPrice.text = playerProperty.standardPrice.toString()
        binding.tvSpecialPrice.text = playerProperty.specialPrice.toString()
    }

    /**
     * Sends the player's xp and maxXp under action code 5. Mode 2 also includes the userID and
     * addresses both opponents; mode 3 sends nothing.
     */
    fun sendXpUpdate() {
        if (gameMode == 1) {
            val jsonObject = JSONObject()
            jsonObject.put("xp", playerProperty.xp)
            jsonObject.put("max_xp", playerProperty.maxXp)
            val actionProperty = ActionProperty(gameMode, gameId!!, "game", 5, enemyConnectionId!!, 0, jsonObject.toString())
            sendMessageViaSocket(this@GameActivity, actionProperty.toJson())
        } else if (gameMode == 2) {
            val jsonObject = JSONObject()
            jsonObject.put("xp", playerProperty.xp)
            jsonObject.put("max_xp", playerProperty.maxXp)
            jsonObject.put("userID", userData.userID)
            val actionProperty = ActionProperty(gameMode, gameId!!, "game", 5, enemyConnectionId1!!, enemyConnectionId2!!, jsonObject.toString())
            sendMessageViaSocket(this@GameActivity, actionProperty.toJson())
        }
    }

    /**
     * Every timer is optional, so null ones are skipped, and the bot's own timers are stopped
     * through its controller.
     */
    fun cancelTimers() {
        botController?.cancelTimers()
        countdownTimer?.cancel()
        secondCountdownTimer?.cancel()
        attackTimer?.cancel()
        cooldownTimer?.cancel()
    }

    /**
     * Writes playerProperty.money into tvMoney.
     */
    fun updateHealthText() {
        binding.tvMoney.text = playerProperty.money.toString()
    }

    /**
     * The level is recomputed from playerProperty before it is drawn.
     */
    fun refreshGameState() {
        playerProperty.level = playerProperty.computeLevel()
        binding.tvPlayerLevel.text = playerProperty.level.toString()
        if (playerProperty.xp < 0) {
            playerProperty.xp = 0
        }
        binding.tvXpBlue.text = "${playerProperty.xp}/${playerProperty.maxXp}"
        // The percentage is truncated, so xp 1 of maxXp 200 already gives 0 and counts as defeat.
        val progress = (playerProperty.xp * 100 / playerProperty.maxXp)
        animateProgress(binding.pbBlue, progress)
        if (progress == 0) {
            Timber.d("#MM progress - $progress")
            // Mode 3 stops the bot and ends the match as a loss. Modes 1 and 2 only send action
            // code 6 with both sides' ids and "type_game_over"; endGame is not called for them
            // here.
            when (gameMode) {
                3 -> {
                    Timber.d("#MM GAME_MODE_BOT - $gameMode")
                    botController?.stopped = true
                    endGame(0)
                }
                1 -> {
                    val jsonObject = JSONObject()
                    jsonObject.put("game_id", gameId)
                    jsonObject.put("column", column)
                    jsonObject.put("selfID", userData.userID)
                    jsonObject.put("enemyID", enemyData?.userID)
                    jsonObject.put("type_game_over", "#")
                    val actionProperty = ActionProperty(gameMode, gameId!!, "game", 6, enemyConnectionId!!, 0, jsonObject.toString())
                    sendMessageViaSocket(this@GameActivity, actionProperty.toJson())
                }
                2 -> {
                    val jsonObject = JSONObject()
                    jsonObject.put("game_id", gameId)
                    jsonObject.put("column", column)
                    jsonObject.put("selfID", userData.userID)
                    jsonObject.put("enemyID1", enemyData1?.userID)
                    jsonObject.put("enemyID2", enemyData2?.userID)
                    jsonObject.put("max_xp", playerProperty.maxXp)
                    jsonObject.put("type_game_over", "#")
                    val actionProperty = ActionProperty(gameMode, gameId!!, "game", 6, enemyConnectionId1!!, enemyConnectionId2!!, jsonObject.toString())
                    sendMessageViaSocket(this@GameActivity, actionProperty.toJson())
                }
            }
            // The combat controls are disabled in every mode, and the blue castle matching the
            // active layout is drawn destroyed.
            binding.btnBank.isEnabled = false
            binding.btnAttack.isEnabled = false
            binding.ivProjectile1.isEnabled = false
            binding.ivProjectile2.isEnabled = false
            binding.ivProjectile3.isEnabled = false
            if (gameMode == 2) {
                binding.ivCastleBlue3x.setImageResource(R.drawable.castle_blue_destroyed)
            } else {
                binding.ivCastleBlue2x.setImageResource(R.drawable.castle_blue_destroyed)
            }
        }
    }

    override fun onDestroy() {
        // Zeroing xp before super runs the defeat path, so leaving the screen during a game
        // reports game over in modes 1 and 2 and ends the bot game as a loss. The screen then
        // takes no more socket messages.
        if (!gameEnded) {
            playerProperty.xp = 0
            refreshGameState()
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(socketReceiver)
        super.onDestroy()
        // Timers are cancelled and the sounds released after super.onDestroy. releaseMediaPlayers
        // nulls each field, so players already released on the socket failure path are skipped.
        cancelTimers()
        releaseMediaPlayers()
        Timber.d("#GameActivity - onDestroy()")
    }

    /**
     * In the online modes the socket service is told to pause. Music is paused only when music is
     * enabled.
     */
    override fun onPause() {
        super.onPause()
        if (gameMode != 3) {
            val intentSend = Intent(this, BackgroundSocketService::class.java).apply {
                action = "PAUSE"
            }
            startService(intentSend)
        }
        if (isMusicEnabled()) {
            gameMusic?.pause()
        }
    }

    /**
     * In the online modes the socket service is told to resume.
     */
    override fun onResume() {
        super.onResume()
        if (gameMode != 3) {
            val intentSend = Intent(this, BackgroundSocketService::class.java).apply {
                action = "RESUME"
            }
            startService(intentSend)
        }
        // The first resume after onCreate does not start the music; later resumes restart it when
        // music is enabled.
        if (!firstResume) if (isMusicEnabled()) {
            gameMusic?.start()
        }
        firstResume = false
    }

    /**
     * Each player is released and its field set to null, so a second call and any later ?. sound
     * call do nothing.
     */
    fun releaseMediaPlayers() {
        gameMusic?.release()
        gameMusic = null
        fireSound?.release()
        fireSound = null
        hitSound1?.release()
        hitSound1 = null
        hitSound2?.release()
        hitSound2 = null
        fireSound2?.release()
        fireSound2 = null
        victorySound?.release()
        victorySound = null
        noMoneySound?.release()
        noMoneySound = null
        upgradeSound?.release()
        upgradeSound = null
        gameStartSound?.release()
        gameStartSound = null
        lostSound?.release()
        lostSound = null
        inflationStartSound?.release()
        inflationStartSound = null
        inflationEndSound?.release()
        inflationEndSound = null
    }

    /**
     * The sound setting is read from the passed activity, but the foreground check and the call
     * site both use this activity.
     */
    fun playInflationStartSound(gameActivity: GameActivity) {
        if (gameActivity.isSoundEnabled() && isAppInForeground) {
            gameActivity.inflationStartSound?.start()
        }
    }

    /**
     * Stops the music outright rather than pausing it, as done on socket shutdown.
     */
    fun stopMusic() {
        gameMusic?.stop()
    }

    /**
     * Rewinds a sound that is still playing so rapid bot shots each restart it.
     */
    fun playFireSound2() {
        if (isSoundEnabled() && isAppInForeground) {
            if (fireSound2?.isPlaying == true) {
                fireSound2?.pause(); fireSound2?.seekTo(0)
            }
            fireSound2?.start()
        }
    }

    fun playFireSound() {
        if (isSoundEnabled() && isAppInForeground) {
            if (fireSound?.isPlaying == true) {
                fireSound?.pause(); fireSound?.seekTo(0)
            }
            fireSound?.start()
        }
    }

    /**
     * Draws an opponent's defeat in mode 2 from JSON that holds max_xp and selfID. getInt throws
     * JSONException if either key is missing or not a number.
     */
    fun applyOpponentProgress(value: String) {
        val json = JSONObject(value)
        val maxXp = json.getInt("max_xp")

        val xp = 0

        val text = "$xp/$maxXp"

        // xp is fixed at 0, so the text reads "0/max" and the bar animates to 0; maxXp 0 would
        // throw.
        val progress = xp * 100 / maxXp
        val selfID = json.getInt("selfID")
        var p = 0

        // A selfID equal to enemyUserId1 marks the left (red) opponent. Any other id, or a null
        // enemyUserId1, marks the right (yellow) one, and destroyedSide records the side.
        if (enemyUserId1 != null) {
            if (selfID == enemyUserId1) {
                p = 1
            }
        }

        when (p) {
            1 -> {
                destroyedSide = "left"
                binding.tvXpRed3x.text = text
                animateProgress(binding.pbRed3x, progress)
                binding.ivBankRed3x.setImageResource(R.drawable.red_bank_destroyed)
                binding.ivCastleRed3x.setImageResource(R.drawable.castle_red_destroyed)

            }
            0 -> {
                destroyedSide = "right"
                binding.tvXpYellow3x.text = text
                animateProgress(binding.pbYellow3x, progress)
                binding.ivBankYellow3x.setImageResource(R.drawable.yellow_bank_destroyed)
                binding.ivCastleYellow3x.setImageResource(R.drawable.castle_yellow_destroyed)
            }
        }
    }

    /**
     * Animates from the bar's current value to the target over 100 ms with deceleration; for
     * example, going from 80 to 50 slows as it nears 50.
     */
    fun animateProgress(progressBar: ProgressBar, progress: Int) {
        ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, progress).apply {
            duration = 100
            interpolator = DecelerateInterpolator()
        }.start()
    }

    /**
     * destroyedSide is static, so it is shared by every instance. onCreate resets it, and
     * applyOpponentProgress sets it to "left" or "right".
     */
    companion object {
        @JvmField
        var destroyedSide: String = ""

        const val TAG = "GameActivity"
    }

}
