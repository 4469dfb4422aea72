/*
 * Activity lifecycle observer that tracks how many activities are started to detect when the app
 * enters and leaves the foreground. It starts background music on the first start and pauses it
 * when the last activity stops, subject to the static music flags. The static fields act as shared
 * app-wide settings that other classes read and write, such as SettingsClickListener setting
 * musicEnabled.
 */
package app.strategy.callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.binding.adapters.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ForegroundSoundTracker implements Application.ActivityLifecycleCallbacks {
    public static boolean musicAllowed;
    public static boolean musicPaused;
    /**
     * Number of activities between onActivityStarted and onActivityStopped. A value of 0 means no
     * activity is visible.
     */
    public int startedActivityCount;
    public static boolean musicEnabled;
    public static boolean sfxEnabled;
    public static boolean launchingGame;
    public static boolean socketConnected;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Checked before the increment, so only the transition from 0 to 1 plays music, and only
        // if music is allowed and not paused.
        if (this.startedActivityCount == 0) {
            if (ForegroundSoundTracker.musicAllowed && !musicPaused) {
                Timber.tag("BackgroundSoundService").d("foreground");
                AppUtilsKt.playBackgroundMusic(activity);
            }
        }
        // The increment comes after the check; reversing the order would never see 0 and would
        // skip the foreground transition.
        this.startedActivityCount = this.startedActivityCount + 1;
        AppUtilsKt.setAppInForeground(true);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Stopping one of two started activities leaves 1, so the app stays in the foreground and
        // music keeps playing.
        this.startedActivityCount = this.startedActivityCount - 1;
        AppUtilsKt.setAppInForeground(this.startedActivityCount > 0);
        // Music pauses only when the count reaches 0 and music is allowed; musicPaused is not
        // consulted here.
        if (this.startedActivityCount == 0) {
            if (ForegroundSoundTracker.musicAllowed) {
                Timber.tag("BackgroundSoundService").d("background");
                AppUtilsKt.pauseBackgroundMusic(activity);
            }
        }
    }
}
