package app.binding.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.game.strategy.utils.PreferenceUtil
import app.game.DialogButtonClickListener
import app.game.ExitOrRestartListener
import app.bot.BotStats
import app.game.FinishOrDismissListener
import app.strategy.callbacks.ForegroundSoundTracker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.game.strategy.BackgroundSocketService
import com.game.strategy.BackgroundSoundService
import com.game.strategy.R
import com.game.strategy.SplashActivity
import com.game.strategy.data.ActionProperty
import com.game.strategy.data.UserData
import com.game.strategy.utils.BaseActivity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.coroutines.cancellation.CancellationException

/**
 * The app's shared helpers for screens, dialogs, sound and the game socket.
 */

/** True while one of the app's activities is started; ForegroundSoundTracker keeps it. */
var isAppInForeground = false

fun Context.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

fun Context.getAndroidId(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""

/**
 * Tells that the server could not be reached. A critical error closes the activity with the dialog.
 */
fun Activity.showErrorDialog(error: Throwable, isCritical: Boolean) {
    // A request cancelled with its screen is no failure to tell.
    if (error is CancellationException) return
    val message = getString(R.string.server_failed) + "\n" + (error.message ?: error.javaClass.simpleName)
    val (dialog, view) = showDefaultDialog(message, R.string.ok_label, null)
    view.findViewById<TextView>(R.id.tv_positive).setOnClickListener(FinishOrDismissListener(isCritical, this, dialog))
}

/**
 * Tells that there is no network (type 1) or no server. A critical one closes the activity with
 * the dialog.
 */
fun Context.showNetworkErrorDialog(isCritical: Boolean = true, type: Int = 1) {
    val message = getString(if (type == 1) R.string.no_network_label else R.string.server_failed)
    val (dialog, view) = showDefaultDialog(message, R.string.ok_label, null)
    view.findViewById<TextView>(R.id.tv_positive).setOnClickListener(FinishOrDismissListener(isCritical, this, dialog))
}

/** The block dialog: a blocked account can only leave the app. */
fun Activity.showBlockedDialog() {
    val (_, view) = showDefaultDialog(getString(R.string.account_blocked_label), R.string.ok_label, null)
    view.findViewById<TextView>(R.id.tv_positive).setOnClickListener(DialogButtonClickListener(this, 0))
}

/**
 * Offers the store page. A hard update leaves only the store or exit; otherwise "later" goes on
 * to the main screen.
 */
fun Activity.showUpdateDialog(isHard: Boolean) {
    val negative = if (isHard) R.string.exit_label else R.string.later_label
    val (_, view) = showDefaultDialog(getString(R.string.update_label), R.string.update_button_label, negative)
    view.findViewById<TextView>(R.id.tv_positive).setOnClickListener(DialogButtonClickListener(this, 1))
    view.findViewById<TextView>(R.id.tv_negative).setOnClickListener(ExitOrRestartListener(isHard, this))
}

/** True when the stored settings ask for an update of this installed version. */
fun BaseActivity.isUpdateRequired(): Boolean {
    @Suppress("DEPRECATION")
    val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
    return settingsUtils.showUpdate && settingsUtils.appVersionCode > versionCode
}

/**
 * The dialogs the main screen shows once the profile is loaded: a hard update that an offline
 * start skipped at the splash screen.
 */
fun BaseActivity.showMainDialogs() {
    if (isUpdateRequired() && settingsUtils.updateIsHard) showUpdateDialog(true)
}

/** Shows the app's default dialog layout; the caller sets the button listeners. */
private fun Context.showDefaultDialog(message: String, positive: Int, negative: Int?): Pair<AlertDialog, View> {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_default, null, false)
    view.findViewById<TextView>(R.id.tv_msg).text = message
    view.findViewById<TextView>(R.id.tv_positive).setText(positive)
    val tvNegative = view.findViewById<TextView>(R.id.tv_negative)
    if (negative == null) tvNegative.visibility = View.GONE else tvNegative.setText(negative)
    val dialog = MaterialAlertDialogBuilder(this, R.style.CustomDialog).setView(view).setCancelable(false).show()
    return Pair(dialog, view)
}

fun Activity.showPlayerInfoDialog(user: UserData) {
    MaterialAlertDialogBuilder(this, R.style.CustomDialog)
        .setTitle("${user.country_code.toFlagEmoji()} ${user.userName}")
        .setMessage(getString(R.string.player_info_label, user.country, user.ratingPosition, user.winsCount, user.score))
        .setPositiveButton(R.string.ok_label, null)
        .show()
}

/** Sends a message to the game server, opening the socket first when it is not connected. */
fun sendMessageViaSocket(context: Context, message: String) {
    val action = if (ForegroundSoundTracker.socketConnected) "SEND" else "OPEN"
    context.startService(Intent(context, BackgroundSocketService::class.java).setAction(action).putExtra("msg", message))
}

fun playBackgroundMusic(context: Context) {
    val musicEnabled = PreferenceUtil(context).preferences.getBoolean("music_enable", true)
    context.startService(Intent(context, BackgroundSoundService::class.java).setAction("PLAY").putExtra("isMusicEnable", musicEnabled))
}

fun pauseBackgroundMusic(context: Context) {
    context.startService(Intent(context, BackgroundSoundService::class.java).setAction("PAUSE"))
}

/** Starts the app again from its launcher screen. */
fun restartApp(activity: Activity) {
    activity.startActivity(Intent(activity, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    activity.finishAffinity()
}

fun closeApp(activity: Activity) {
    activity.finishAffinity()
}

fun openPlayStore(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The medal of rank 1 to 8. */
fun getMedalDrawableRes(rankID: Int): Int = when (rankID) {
    1 -> R.drawable.ic_medal_1
    2 -> R.drawable.ic_medal_2
    3 -> R.drawable.ic_medal_3
    4 -> R.drawable.ic_medal_4
    5 -> R.drawable.ic_medal_5
    6 -> R.drawable.ic_medal_6
    7 -> R.drawable.ic_medal_7
    else -> R.drawable.ic_medal_8
}

fun dpToPx(context: Context, dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

/** Milliseconds as "m:ss". */
fun Long.formatDuration(): String {
    val seconds = this / 1000
    return "%d:%02d".format(seconds / 60, seconds % 60)
}

/** A two-letter country code as its flag. */
fun String.toFlagEmoji(): String {
    if (length != 2 || !all { it.isLetter() }) return this
    return uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}

/** The price of one heal: the settings' price per XP step, times the multiplier while inflation lasts. */
fun BotStats.computeLevel(): Int = if (doubled) config.priceUpXP * multiplier else config.priceUpXP

fun ActionProperty.toJson(): String =
    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ActionProperty::class.java).toJson(this)
