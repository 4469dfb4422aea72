package com.game.strategy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference helper: the app's SharedPreferences, which its callers read as
 * preferences.
 */
public final class PreferenceUtil {
    public final SharedPreferences preferences;

    public PreferenceUtil(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * The stored string under key, or null when none is stored.
     */
    public String getString(String key) {
        return this.preferences.getString(key, null);
    }
}
