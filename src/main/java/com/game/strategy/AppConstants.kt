package com.game.strategy

import android.app.Activity
import com.game.strategy.utils.PreferenceUtil

/**
 * Preference keys and the languages the app offers.
 */
object AppConstants {
    const val MUSIC = "music_enable"
    const val SOUND = "sound_enable"

    enum class Language { ZH, EN, FR, ES, DE, IT, JA, KO, RU, PT, VI, AR, DA, SV, TR }
}

/**
 * Stores the app language, which BaseActivity applies to every screen it attaches; with recreate
 * the activity is shown again in it at once.
 */
fun setLang(language: String, activity: Activity, recreate: Boolean) {
    PreferenceUtil(activity).preferences.edit().putString("app_language", language).apply()
    if (recreate) activity.recreate()
}
