/*
 * Shared activity base that applies a stored app language before any activity is created and reads
 * and writes game settings in SharedPreferences through PreferenceUtil. attachBaseContext runs
 * first and uses its own PreferenceUtil; onCreate then fills the lateinit preferenceUtil and, for
 * every activity but one named SplashActivity, the GameConfig. Most accessors assume onCreate has
 * run; only getAppLanguage creates preferenceUtil itself. The user record lives as JSON under
 * "userInfo" and is decoded with Moshi on each access. Several getters write a default the first
 * time the key is missing.
 */
package com.game.strategy.utils

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import com.game.strategy.data.UserData
import androidx.appcompat.app.AppCompatActivity
import app.binding.adapters.showBlockedDialog
import com.squareup.moshi.Moshi
import app.game.GameConfig
import java.util.Locale

open class BaseActivity : AppCompatActivity() {

    /**
     * Reading this before onCreate or getAppLanguage throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceUtil : PreferenceUtil
    /**
     * This stays unset for SplashActivity until saveGameSettings creates it.
     */
    lateinit var settingsUtils : GameConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check keeps any instance already created by getAppLanguage.
        if (!this::preferenceUtil.isInitialized){
            preferenceUtil = PreferenceUtil(this)
        }
        // localClassName is relative to the package, so an activity at ui.SplashActivity would not
        // match and would still build GameConfig.
        if (localClassName != "SplashActivity"){
            if (!this::settingsUtils.isInitialized){
                settingsUtils = GameConfig(preferenceUtil)
            }
        }
    }
    /**
     * This can be called before onCreate because it creates preferenceUtil itself when needed.
     */
    fun getAppLanguage(): String? {
        if (!this@BaseActivity::preferenceUtil.isInitialized) {
            preferenceUtil = PreferenceUtil(this@BaseActivity)
        }
        val language = preferenceUtil.getString("app_language")
        return language
    }
    /**
     * JvmName exposes the getter to Java as getGameUserId instead of getUserId.
     */
    @get:JvmName("getGameUserId")
    val userId: Int get() {
        // A new Moshi instance is built on each read; KotlinJsonAdapterFactory lets Moshi build
        // Kotlin classes by reflection.
        val builder = Moshi.Builder()
        builder.add(KotlinJsonAdapterFactory())
        val moshi = builder.build()
        val adapter = moshi.adapter(UserData::class.java)
        val userJson = preferenceUtil.getString("userInfo")
        // Throws if "userInfo" is missing or parses to null; use savedUserData when the key may be
        // absent.
        return adapter.fromJson(userJson!!)!!.userID
    }
    /**
     * The contains check turns a missing key into null, but a stored value that decodes to null
     * still throws at the !!.
     */
    val savedUserData get() = if (preferenceUtil.preferences.contains("userInfo")) {
        val userJson = preferenceUtil.getString("userInfo")
        val builder = Moshi.Builder()
        builder.add(KotlinJsonAdapterFactory())
        val moshi = builder.build()
        val adapter = moshi.adapter(UserData::class.java)
        adapter.fromJson(userJson!!)!!
    } else {
        null
    }
    /**
     * This removes every key in this preferences file, including userInfo and app_language, so the
     * next attachBaseContext falls back to the device language.
     */
    fun clearPreferences(){
        preferenceUtil.preferences
            .edit()
            .clear()
            .apply()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            // بڕ وەرگرتنی سیستەم بۆ پەنجەنەڕێکەر
            val inputMethodManager: InputMethodManager = getSystemService("input_method") as InputMethodManager
            // Any touch while a view holds focus hides the keyboard before the event is
            // dispatched, so tapping anywhere dismisses it.
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    fun saveGameSettings(gameSettings: String) {
        with(preferenceUtil.preferences.edit()) {
            putString("gameSettings", gameSettings)
            apply()
        }
        // The settings are written before GameConfig is created; this covers activities whose
        // onCreate skipped it.
        if (!this::settingsUtils.isInitialized) settingsUtils =
            GameConfig(preferenceUtil)
    }

    fun setBlocked(isBlock: Boolean) {
        with(preferenceUtil.preferences.edit()) {
            putBoolean("is_block", isBlock)
            apply()
        }
        // Only blocking shows the dialog; unblocking just stores false.
        if (isBlock)
            showBlockedDialog()
    }

    /**
     * This runs before onCreate, so it reads preferences from newBase instead of the field; a null
     * newBase is passed on as null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let {context->
            val utills = PreferenceUtil(context)
            val storedLanguage = utills.getString("app_language")
            // Without a stored choice the device language is used; the stored value falls back to English
            val savedLanguage: String = if (storedLanguage.isNullOrEmpty()) {
                // .also returns the device code itself. For example, a device set to "nl" stores
                // "en", while this launch uses "nl" and later launches read "en".
                Locale.getDefault().language
                    .also { languageCode ->
                        val selectedLanguage = when (languageCode) {
                            "en", "ja", "fr", "es", "it", "de", "pt", "ru", "zh", "ar", "tr", "ko", "vi", "da", "sv" -> languageCode
                            else -> "en"
                        }
                        with(utills.preferences.edit()) {
                            putString("app_language", selectedLanguage)
                            apply()
                        }
                    }
            } else {
                storedLanguage
            }
            Locale.setDefault(Locale(savedLanguage))

            // Both branches yield Locale(savedLanguage), so the locale chosen below does not
            // depend on the API level.
            val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                val locale = Locale(savedLanguage)
                Locale.setDefault(locale)
                val config: Configuration = context.resources.configuration
                config.setLocale(locale)
                config.setLayoutDirection(locale)
                context.createConfigurationContext(config)
                Locale(savedLanguage)
            }else {
                Locale(savedLanguage)
            }
            Locale.setDefault(locale)

            // This updates the resources of the same context that is returned, so activity strings
            // and layout direction follow the chosen locale; for example, "ar" gives
            // right-to-left.
            val resources = context.resources
            val config = resources.configuration
            config.locale = locale
            config.setLayoutDirection(locale)
            resources.updateConfiguration(config, resources.displayMetrics)

            context
        })
    }
    /**
     * The first call with no stored value writes 0 and returns 0; later calls return the stored
     * count.
     */
    fun getNumberWinBot(): Int {
        if (preferenceUtil.preferences.contains("numberWinBot")) {
            return preferenceUtil.preferences.getInt("numberWinBot", 0)
        } else {
            with(preferenceUtil.preferences.edit()) {
                putInt("numberWinBot", 0)
                apply()
            }
        }
        return 0
    }
    fun isSoundEnabled(): Boolean {
        // A missing key is stored as true, so sound defaults to on and later reads find the key
        // present.
        return if (preferenceUtil.preferences.contains("sound_enable")){
            preferenceUtil.preferences.getBoolean("sound_enable", false)
        }else{
            with(preferenceUtil.preferences.edit()) {
                putBoolean("sound_enable", true)
                apply()
            }
            true
        }
    }

    fun isMusicEnabled(): Boolean {
        // This follows the same first-read rule as isSoundEnabled: a missing key is saved as true.
        return if (preferenceUtil.preferences.contains("music_enable")){
            preferenceUtil.preferences.getBoolean("music_enable", false)
        }else{
            with(preferenceUtil.preferences.edit()) {
                putBoolean("music_enable", true)
                apply()
            }
            true
        }
    }

    /**
     * Vibration is on unless it was turned off.
     */
    fun isVibrationEnabled(): Boolean =
        preferenceUtil.preferences.getBoolean("vibration_enable", true)

    /**
     * This only sets the "tutorial" flag to true; this class never reads it back.
     */
    fun markTutorialShown() {
        with(preferenceUtil.preferences.edit()) {
            putBoolean("tutorial", true)
            apply()
        }
    }
}
