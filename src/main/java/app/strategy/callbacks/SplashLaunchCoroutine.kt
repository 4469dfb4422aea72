package app.strategy.callbacks

import android.content.Intent
import app.binding.adapters.isUpdateRequired
import app.binding.adapters.playBackgroundMusic
import app.binding.adapters.showErrorDialog
import app.binding.adapters.showUpdateDialog
import app.game.ApiServiceHolder
import com.game.strategy.MainActivity
import com.game.strategy.SplashActivity
import com.game.strategy.data.GeneralSettingsProperty
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The splash screen's start-up: downloads the game settings and stores them where GameConfig reads
 * them, lets the music play, then asks for an update when the settings want one, or else opens the
 * main screen. A failed request ends in the error dialog, which closes the splash screen.
 */
suspend fun SplashLaunchCoroutine(activity: SplashActivity) {
    try {
        val property = ApiServiceHolder.getService().getSettings().await()
        check(property.code == 1) { property.msg }
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(GeneralSettingsProperty::class.java)
        activity.saveGameSettings(adapter.toJson(property.data))
        ForegroundSoundTracker.musicAllowed = true
        playBackgroundMusic(activity)
        if (activity.isUpdateRequired()) {
            activity.showUpdateDialog(activity.settingsUtils.updateIsHard)
        } else {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    } catch (e: Throwable) {
        activity.showErrorDialog(e, true)
    }
}
