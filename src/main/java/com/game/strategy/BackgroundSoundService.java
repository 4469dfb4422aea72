/*
 * Plays one looping raw music track at half volume. onCreate prepares the player, and
 * PLAY-prefixed actions start it when the "isMusicEnable" extra is true and it is not already
 * playing. PAUSE-prefixed actions pause it, and onDestroy stops and releases it.
 */
package com.game.strategy;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundSoundService extends Service {
  public final String tag = "BackgroundSoundService";
  public MediaPlayer player;

  @Override public IBinder onBind(Intent intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    return null;
  }

  @Override public void onCreate() {
    super.onCreate();
    // MediaPlayer.create returns null when the resource cannot be prepared, and the check below
    // then throws during startup.
    this.player = MediaPlayer.create(this, R.raw.main_music);
    Intrinsics.checkNotNull(player);
    this.player.setLooping(true);
    Intrinsics.checkNotNull(player);
    this.player.setVolume(0.5F, 0.5F);

    Timber.tag(tag).d("onCreate() , service started...");
  }

  @Override public void onLowMemory() {
    Timber.tag(tag).d("onLowMemory()");
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    String action = intent == null ? null : intent.getAction();
    // A false or missing flag leaves the player as it is; it does not pause a track that is
    // already playing.
    if (action != null && action.startsWith("PLAY") && (intent != null && intent.hasExtra("isMusicEnable"))) {
      boolean isMusic = intent.getBooleanExtra("isMusicEnable", false);
      Timber.d("#isMusic12333 - " + isMusic);
      Intrinsics.checkNotNull(player);
      Timber.d("#player - " + player.isPlaying());
      if (isMusic) {
        Intrinsics.checkNotNull(player);
        if (!this.player.isPlaying()) {
          Intrinsics.checkNotNull(player);
          this.player.start();
        }
      }

    }

    Timber.d("#isaction - " + (intent == null ? null : intent.getAction()));
    if (action != null && action.startsWith("PAUSE")) {
      Intrinsics.checkNotNull(player);
      this.player.pause();
    }

    // Sticky, so the system may restart the service with a null intent, which passes both checks
    // untouched.
    return Service.START_STICKY;
  }

  @Override public void onDestroy() {
    Intrinsics.checkNotNull(player);
    this.player.stop();
    Intrinsics.checkNotNull(player);
    this.player.release();
    Timber.tag(tag).d("onCreate() , service stopped...");
  }
}
