/*
 * Ties the socket service to app visibility, but only after storage reports the splash as shown.
 * On stop it sends a stop intent to the service. On start it does three things: it stores a
 * deferred start action on the config use case, loads the config for the stored key (or the
 * default key), and asks the use case to restart services with a restart callback. The
 * inForeground flag is the shared state: both deferred lambdas read it when they run. So a
 * callback that arrives after onBackground has cleared the flag sends no intent.
 */
package com.fensanix.sdk.lifecycle

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.util.LiveDataExtensionsKt.observeWith
import com.fensanix.sdk.socket.JivoWebSocketService
import core.SdkContext
import loading.AsyncLoader
import logging.SdkLogger
import prefs.PreferenceStorage
import usecase.ConfigCallback
import usecase.ConfigRequest
import usecase.SdkConfigUseCase

internal class JivoLifecycleObserver(
    private val sdkContext: SdkContext,
    private val storage: PreferenceStorage,
    private val sdkConfigUseCase: SdkConfigUseCase
) : LifecycleObserver {

    /**
     * This is read inside the stored lambdas when they run, not captured at registration, so a
     * later stop or start changes what they do.
     */
    private var inForeground: Boolean = false

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        if (storage.splashShown) {
            val context = sdkContext.appContext
            val stopService =
                Intent(context, JivoWebSocketService::class.java).apply {
                    action = "com.fensanix.sdk.socket.JivoWebSocketService.ACTION_STOP"
                }
            // On newer Android, startService throws IllegalStateException when the app may not
            // start services; a stop request refused this way is simply dropped.
            try {
                context.startService(stopService)
            } catch (e: IllegalStateException) {
                // ignored
            }
            // The flag is cleared only when the splash was shown; otherwise onBackground leaves it
            // unchanged.
            inForeground = false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        if (storage.splashShown) {
            inForeground = true
            // The lambda is only stored here; the use case decides when it runs.
            sdkConfigUseCase.pendingAction = {
                if (inForeground) {
                    val context = sdkContext.appContext
                    val startService =
                        Intent(context, JivoWebSocketService::class.java).apply {
                            action = "com.fensanix.sdk.socket.JivoWebSocketService.ACTION_START"
                        }
                    try {
                        context.startService(startService)
                    } catch (e: IllegalStateException) {
                        SdkLogger.e(e, "Can not start jivo sdk service from background")
                    }
                }
            }
            // Load the config for the stored key, falling back to the default key
            var configKey = sdkConfigUseCase.storage.readConfigKey()
            // isBlank treats both empty and whitespace-only keys as missing. For example, a stored
            // "  " falls back to the default key.
            if (configKey.isBlank()) {
                configKey = sdkConfigUseCase.defaults.configKey
            }
            // If the default key is also blank, no config load starts, but restartServices below
            // is still called.
            if (!configKey.isBlank()) {
                val schedulers = sdkConfigUseCase.schedulers
                observeWith(
                    AsyncLoader(
                        ConfigRequest(sdkConfigUseCase, configKey),
                        ConfigCallback(sdkConfigUseCase, 0),
                        schedulers
                    ).source,
                    ConfigCallback(sdkConfigUseCase, 2)
                )
            }
            // This runs whether or not a config load was started above.
            sdkConfigUseCase.restartServices {
                if (inForeground) {
                    val context = sdkContext.appContext
                    val startService =
                        Intent(context, JivoWebSocketService::class.java).apply {
                            action = "com.fensanix.sdk.socket.JivoWebSocketService.ACTION_RESTART"
                        }
                    try {
                        context.startService(startService)
                    } catch (e: IllegalStateException) {
                        SdkLogger.e(e, "Can not start jivo sdk service from background")
                    }
                }
            }
        } else {
            // Until the splash is shown, a start event leaves the app treated as not in
            // foreground, so pending lambdas from earlier starts send nothing.
            inForeground = false
        }
    }
}
