/*
 * Defers one of three unrelated actions until run() is called, and the constructor used fixes type
 * and what target and argument hold: launching a game intent from MainActivity, rebinding an
 * AccessViewModel's state to its access source, or passing a handler to a StateHolder. run() casts
 * target and argument back according to type, so each constructor's pair must match its branch.
 */
package app.strategy.callbacks;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.game.strategy.MainActivity;

import access.AccessBinderBase;
import access.AccessViewModel;
import access.StateValue;
import app.binding.adapters.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import observers.ObserverAdapter;
import schedulers.SchedulerProvider;
import state.StateHolder;

public final class DeferredRunnable implements Runnable {
   public final int type;
   public final Object target;
   public final Object argument;

   @Override
   public final void run() {
      switch(this.type) {
      case 0: {
         MainActivity activity = (MainActivity) this.target;
         Intent gameIntent = (Intent) this.argument;
         AppUtilsKt.pauseBackgroundMusic(activity);
         ForegroundSoundTracker.launchingGame = true;
         // Code 2 is the one onActivityResult treats as a finished-game result, the same code
         // MainActionRunnable sets for its bot game.
         gameIntent.putExtra("REQUEST_CODE", 2);
         activity.activityResultLauncher.launch(gameIntent, null);
         return;
      }
      case 1: {
         AccessViewModel viewModel = (AccessViewModel) this.target;
         SchedulerProvider schedulers = (SchedulerProvider) this.argument;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         Intrinsics.checkNotNullParameter(schedulers, "$schedulers");
         StateValue<String> initialState = new StateValue<>(0, null, null, null, null, 31);
         // Resets to the default state first, and writes only when the value differs so observers
         // are not notified of an identical value.
         if (!Intrinsics.areEqual(viewModel.stateData.getValue(), initialState)) {
            viewModel.stateData.setValue(initialState);
         }

         Function0 accessProvider = ((AccessBinderBase) viewModel).config.accessProvider;
         // Fails when the config supplies no access provider; nothing is subscribed then, but the
         // state reset above has already happened.
         if (accessProvider == null) {
            throw new IllegalArgumentException("You need to declare getAccess method".toString());
         }

         LiveData data = (LiveData) accessProvider.invoke();
         // The provider's LiveData becomes a source of stateData, and ObserverAdapter receives its
         // emissions together with the view model and the schedulers.
         viewModel.stateData.addSource(data, new ObserverAdapter(viewModel, data, schedulers));
         return;
      }
      default: {
         StateHolder holder = (StateHolder) this.target;
         Function1 handler = (Function1) this.argument;
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(handler, "$handler");
         // The null checks above reject a missing holder or handler before the holder's state is
         // updated.
         holder.updateState(handler);
         return;
      }
      }
   }

   public DeferredRunnable(MainActivity activity, Intent gameIntent) {
      this.type = 0;
      this.target = activity;
      this.argument = gameIntent;
   }

   public DeferredRunnable(AccessViewModel viewModel, SchedulerProvider schedulers) {
      this.type = 1;
      this.target = viewModel;
      this.argument = schedulers;
   }

   public DeferredRunnable(StateHolder holder, Function1 handler) {
      this.type = 2;
      this.target = holder;
      this.argument = handler;
   }
}
