/*
 * Shared singleton callbacks, each set apart only by the type code given to the constructor: one
 * object can act as a value mapper, an error handler for opening the db, a LiveData observer that
 * applies night mode, or a Task completion listener that only logs. The interface method a caller
 * invokes decides what runs, so a(...) branches on type while onChanged and onComplete ignore it.
 */
package app.strategy.callbacks;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import session.ChatSession;
import download.DownloadState;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceStorage;
import kotlin.reflect.KProperty;
import timber.log.Timber;

public final class CallbackAdapter implements OnCompleteListener<Void>, j4.o_2.b_2, Observer, p.a_2 {
   public static final CallbackAdapter VALUE_MAPPER = new CallbackAdapter(0);
   public static final CallbackAdapter DB_TIMEOUT_HANDLER = new CallbackAdapter(1);
   public static final CallbackAdapter NIGHT_MODE_OBSERVER = new CallbackAdapter(2);
   public static final CallbackAdapter READY_MAPPER = new CallbackAdapter(3);
   public static final CallbackAdapter REVOKE_ACCESS_LISTENER = new CallbackAdapter(4);
   public final int type;

   @Override
   public Object a(Object value) {
      // Every type other than 1 and 3 takes the default branch, which casts the value to
      // DownloadState.
      switch(this.type) {
      case 1: {
         Throwable error = (Throwable) value;
         b4.b_2 encoding = j4.o_2.u;
         // Never returns normally: the incoming throwable is rethrown as the cause of the new
         // exception with this message.
         throw new k4.a_2("Timed out while trying to open db.", error);
      }
      case 3: {
         ChatSession.Status status = (ChatSession.Status) value;
         // True only when a non-null status is both connected and ready; a null status maps to
         // false.
         return status != null && status.connected && status.ready;
      }
      default:
         return ((DownloadState) value).value;
      }
   }

   @Override
   public void onChanged(Object value) {
      Boolean enabled = (Boolean) value;
      KProperty[] properties = PreferenceStorage.$$delegatedProperties;
      // A null value throws here, before the night mode is changed.
      Intrinsics.checkNotNullExpressionValue(enabled, "it");
      // true maps to 2 (MODE_NIGHT_YES) and false maps to 1 (MODE_NIGHT_NO).
      AppCompatDelegate.setDefaultNightMode(enabled.booleanValue() ? 2 : 1);
   }

   @Override
   public void onComplete(Task task) {
      Timber.d("revokeAccess()");
   }

   public CallbackAdapter(int type) {
      this.type = type;
   }
}
