package com.game.strategy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference helper: one SharedPreferences object, which its callers read as r,
 * preferences and sharedPreferences.
 */
public final class PreferenceUtil {
    public final SharedPreferences r;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public PreferenceUtil(Context context) {
        this.r = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.preferences = this.r;
        this.sharedPreferences = this.r;
    }

    /**
     * The stored string under key, or null when none is stored.
     */
    public String a(String key) {
        return this.r.getString(key, null);
    }
}
