/*
 * Runnable that holds one of two jobs, chosen by which constructor set kind. Kind 0 reacts to a
 * status on the activity. Status 1 unregisters the local broadcast receiver, switches the mode to
 * 3 and hands the message to DispatchTask after 400 ms. Status 3 or 4 shows a no-network or
 * server-failure toast and also switches to mode 3, and any other status does nothing. Kind 1 runs
 * one event-upload attempt: it cleans the store, then either uploads or reschedules depending on
 * connectivity. A guard failure reschedules with the next attempt number, and the done callback
 * runs in every case.
 */
package app.strategy.callbacks;

import android.content.BroadcastReceiver;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.game.strategy.MainActivity;
import com.game.strategy.R;

import app.game.StoreCleanupSection;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.internal.Intrinsics;

import app.binding.adapters.AppUtilsKt;

import store.EventStorage;

import sync.CriticalGuard;
import sync.GuardException;

import transport.TransportKey;

import upload.EventUploader;
import upload.RescheduleSection;

import java.util.Objects;

public final class ConnectionTask implements Runnable {

  /**
   * 0 for the activity-status job and 1 for the upload job; any value other than 0 takes the
   * upload branch.
   */
  public final int kind;
  public final int status;
  /**
   * target, extra and callback are untyped slots whose meaning depends on kind; run casts them
   * back per branch.
   */
  public final Object target;
  public final Object extra;
  public final Object callback;

  @Override
  public final void run() {
    switch (kind) {
      case 0:
      {
        int status = this.status;
        MainActivity target = (MainActivity) this.target;
        BroadcastReceiver receiver = (BroadcastReceiver) extra;
        String msg = (String) callback;
        // For example, status 3 shows the no-network toast, status 4 shows the server-failure
        // toast, and status 2 returns before any mode change.
        if (status != 1) {
          String text;
          String expression;
          if (status != 3) {
            if (status != 4) return;
            text = target.getString(R.string.server_failed);
            expression = "getString(R.string.server_failed)";
          } else {
            text = target.getString(R.string.no_network_label);
            expression = "getString(R.string.no_network_label)";
          }
          Intrinsics.checkNotNullExpressionValue(text, expression);
          AppUtilsKt.showToast(target, text);
          target.animateModeChange(3);
        } else {
          LocalBroadcastManager.getInstance(target.getActivityContext()).unregisterReceiver(receiver);
          target.animateModeChange(3);
          // The raw message string goes to DispatchTask kind 0, which parses it as JSON on the
          // main looper 400 ms later.
          new Handler(target.getMainLooper()).postDelayed(new DispatchTask(target, msg), 400L);
        }
        return;
      }
      default:
      {
        EventUploader uploader = (EventUploader) this.target;
        TransportKey transportKey = (TransportKey) extra;
        int attempt = this.status;
        Runnable onDone = (Runnable) callback;
        Objects.requireNonNull(uploader);
        try {
          CriticalGuard guard = uploader.guard;
          EventStorage eventStore = uploader.eventStore;
          Objects.requireNonNull(eventStore);
          // Cleanup runs before the connectivity check, so it happens whether or not an upload
          // follows.
          guard.runCritical(new StoreCleanupSection(eventStore));
          NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity"))
              .getActiveNetworkInfo();
          // A null network info (no active network) and a network that is present but not
          // connected both count as offline.
          if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            // Offline: reschedule inside the guard instead of uploading
            uploader.guard.runCritical(new RescheduleSection(uploader, transportKey, attempt));
          } else {
            uploader.uploadPending(transportKey, attempt);
          }
        } catch (GuardException e) {
          // A GuardException from either critical section, or from the upload, schedules the next
          // attempt; for example, attempt 2 is rescheduled as 3.
          uploader.workScheduler.schedule(transportKey, attempt + 1);
        } finally {
          // Runs after an upload, a reschedule or a failure, including exceptions other than
          // GuardException, which then propagate.
          onDone.run();
        }
        return;
      }
    }
  }

  public ConnectionTask(int status, MainActivity activity, BroadcastReceiver receiver, String msg) {
    this.kind = 0;
    this.status = status;
    this.target = activity;
    this.extra = receiver;
    this.callback = msg;
  }

  /**
   * For this job the status field carries the attempt number.
   */
  public ConnectionTask(EventUploader uploader, TransportKey transportKey, int attempt, Runnable runnable) {
    this.kind = 1;
    this.target = uploader;
    this.extra = transportKey;
    this.status = attempt;
    this.callback = runnable;
  }
}
