/*
 * Decides on each resume how the app starts. With a network it launches SplashLaunchCoroutine on a
 * main-thread scope. Without one, it opens MainActivity with "with_no_internet" and music on, but
 * only if preferences hold "gameSettings". Otherwise it shows the network error dialog. Because
 * this runs in onResume, the check repeats each time the screen returns.
 */
package com.game.strategy

import android.content.Intent
import app.binding.adapters.isNetworkAvailable
import app.binding.adapters.playBackgroundMusic
import app.binding.adapters.showNetworkErrorDialog
import app.binding.adapters.showToast
import app.strategy.callbacks.ForegroundSoundTracker
import app.strategy.callbacks.SplashLaunchCoroutine
import com.game.strategy.utils.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashActivity:  BaseActivity() {
    private val job = Job()
    private val scope = CoroutineScope(job + Dispatchers.Main)

    override fun onResume() {
        super.onResume()
        if (isNetworkAvailable()) {
            scope.launch {
                SplashLaunchCoroutine(
                    this@SplashActivity,
                )
            }
        } else {
            // Offline start needs settings saved by an earlier run; the splash then finishes so
            // back does not return to it.
            if (preferenceUtil.preferences.contains("gameSettings")) {
                val msg = getString(R.string.no_network_label)
                showToast(msg)
                ForegroundSoundTracker.musicAllowed = true
                playBackgroundMusic(this)
                startActivity(Intent(this, MainActivity::class.java).apply {
                    putExtra("with_no_internet", true)
                })
                finish()
            } else
                showNetworkErrorDialog()

        }

    }
}
