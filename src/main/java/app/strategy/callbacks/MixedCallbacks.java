/*
 * Bundles several small callbacks in one class and picks among them by an integer kind fixed at
 * construction. As a mapper, kind 1 turns cursor rows into a list of TransportInfo objects, and
 * every other kind unwraps the value held in a ResultHolder. provideName and onComplete behave the
 * same for every kind. The three shared instances use kinds 0, 2 and 3, so none of them takes the
 * cursor path.
 */
package app.strategy.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;

import eventstore.EventStore;

import timber.log.Timber;

import lottie.cache.CacheComponents;

import mapping.Converter;

import priority.PriorityValues;

import results.ResultHolder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import transport.TransportInfo;
import transport.TransportInfoImpl;

import java.util.ArrayList;

public final class MixedCallbacks implements OnCompleteListener, EventStore.Mapper, CacheComponents.CacheNameProvider, Converter {
   public static final MixedCallbacks resultUnwrapper = new MixedCallbacks(0);
   public static final MixedCallbacks sdkInfoProvider = new MixedCallbacks(2);
   public static final MixedCallbacks thirdProvider = new MixedCallbacks(3);
   public final int kind;

   public MixedCallbacks(int kind) {
      this.kind = kind;
   }

   @Override
   public Object apply(Object value) {
      switch (this.kind) {
         case 1: {
            Cursor cursor = (Cursor) value;
            ArrayList list = new ArrayList<>();

            // Reads from the cursor's current position until moveToNext fails, so an empty cursor
            // yields an empty list; columns 1, 2 and 3 hold the name, the priority value and the
            // payload.
            while (cursor.moveToNext()) {
               TransportInfo.Builder builder = TransportInfo.builder();
               builder.setName(cursor.getString(1));
               builder.setPriority(PriorityValues.fromValue(cursor.getInt(2)));
               String encodedPayload = cursor.getString(3);
               // A null payload column stays null; any other value is Base64-decoded with default
               // flags.
               byte[] payload = encodedPayload == null ? null : Base64.decode(encodedPayload, 0);
               // The payload is set on the implementation builder directly, so the builder from
               // TransportInfo.builder() must be a TransportInfoImpl.Builder or the cast fails.
               TransportInfoImpl.Builder implBuilder = (TransportInfoImpl.Builder) builder;
               implBuilder.payload = payload;
               list.add(implBuilder.build());
            }

            return list;
         }
         default:
            return ((ResultHolder) value).value;
      }
   }

   @Override
   public String provideName(Object value) {
      ApplicationInfo applicationInfo = ((Context) value).getApplicationInfo();
      // ApplicationInfo.minSdkVersion exists only from API 24, so older devices and a null info
      // both give an empty string.
      return applicationInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo.minSdkVersion)
            : "";
   }

   @Override
   public void onComplete(Task task) {
      Timber.d("revokeAccess()");
   }
}
