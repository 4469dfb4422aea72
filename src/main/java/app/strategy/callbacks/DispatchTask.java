/*
 * Runnable that carries out one of five deferred jobs, chosen by the constructor that set kind.
 * Kind 0 parses a server message and launches a game screen from the activity. Kind 1 finishes a
 * scheduler job, and kind 2 hands a value provider to a waiting handler exactly once. Kind 3
 * applies a state update, and kind 4 inserts an agent into the database. Any exception from any
 * branch, checked or not, leaves run unwrapped through rethrowUnchecked.
 */
package app.strategy.callbacks;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Handler;

import com.game.strategy.MainActivity;
import com.game.strategy.data.UserData;
import com.game.strategy.ui.game.GameActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import kotlin.jvm.internal.Intrinsics;

import app.runtime.PendingHandler;
import state.StateHolder;

import kotlin.jvm.functions.Function1;
import agents.AgentRepository;
import id.Agent;
import entities.AgentEntity;
import providers.OptionalValueProvider;
import providers.ProviderSupport;
import providers.EmptyProvider;
import inject.ValueProvider;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import timber.log.Timber;

import java.util.Objects;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {

  /**
   * Values 0 to 4 are set by the constructors; the default branch handles kind 4.
   */
  public final int kind;
  public final Object target;
  public final Object payload;

  @Override
  public final void run() {
    try {
      switch (kind) {
        case 0:
        {
          MainActivity target = (MainActivity) this.target;
          String msg = (String) payload;
          // A message that is not valid JSON throws JSONException here, which escapes run.
          JSONObject json = new JSONObject(msg);
          Timber.d("#jsonObject - " + json);
          // Only a message whose Type is exactly "search" acts; one with no Type or another type
          // is logged and dropped.
          if (json.has("Type") && Intrinsics.areEqual(json.getString("Type"), "search")) {
            // An interstitial load starts only when none is loading and none is loaded; adLoading
            // is set first, so a later message does not start another load.
            if (!target.adLoading && target.interstitialAd == null) {
              target.adLoading = true;
              target.loadInterstitialAd(target.interstitialAdUnitIds);
            }
            // A new Moshi instance is built for every message to decode the opponents' UserData,
            // which arrive as JSON strings nested inside the message.
            Moshi.Builder builder = new Moshi.Builder();
            builder.add(new KotlinJsonAdapterFactory());
            JsonAdapter userDataCodec = builder.build().adapter(UserData.class);
            Intrinsics.checkNotNullExpressionValue(userDataCodec, "moshi.adapter(UserData::class.java)");
            Intent intent = new Intent(target, GameActivity.class);
            String gameId = json.getString("Game_ID");
            String column = json.getString("Column");
            boolean hasEnemyData = json.has("Enemy_Data");
            // Having Enemy_Data selects the two-player layout with game_mode 1; otherwise the _1
            // and _2 keys are required and game_mode is 2. A missing key throws JSONException.
            if (hasEnemyData) {
              // Two-player match
              String enemyDataString = json.getString("Enemy_Data");
              int enemyConnectionId = json.getInt("Enemy_Connection_ID");
              UserData enemyData = (UserData) userDataCodec.fromJson(enemyDataString);
              UserData ownData = target.userData;
              // The activity's userData must be set before a match message arrives; otherwise no
              // game is launched and run throws.
              if (ownData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userData");
                throw null;
              }
              intent.putExtra("user_data", ownData);
              intent.putExtra("game_enemy_data_2x", enemyData);
              intent.putExtra("game_enemy_connection_id_2x", enemyConnectionId);
              intent.putExtra("game_mode", 1);
            } else if (!hasEnemyData) {
              // Three-player match
              String enemyDataString1 = json.getString("Enemy_Data_1");
              int enemyConnectionId1 = json.getInt("Enemy_Connection_ID_1");
              UserData enemyData1 = (UserData) userDataCodec.fromJson(enemyDataString1);
              String enemyDataString2 = json.getString("Enemy_Data_2");
              int enemyConnectionId2 = json.getInt("Enemy_Connection_ID_2");
              UserData enemyData2 = (UserData) userDataCodec.fromJson(enemyDataString2);
              UserData ownData = target.userData;
              if (ownData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userData");
                throw null;
              }
              intent.putExtra("user_data", ownData);
              intent.putExtra("game_enemy_data_first_3x", enemyData1);
              intent.putExtra("game_enemy_connection_id_first_3x", enemyConnectionId1);
              intent.putExtra("game_enemy_data_second_3x", enemyData2);
              intent.putExtra("game_enemy_connection_id_second_3x", enemyConnectionId2);
              intent.putExtra("game_mode", 2);
            }
            intent.putExtra("game_id", gameId);
            intent.putExtra("column", column);
            // The fully built intent is launched another 500 ms later on the main looper through
            // DeferredRunnable.
            new Handler(target.getMainLooper()).postDelayed(new DeferredRunnable(target, intent), 500L);
          }
          return;
        }
        case 1:
        {
          JobService service = (JobInfoSchedulerService) target;
          JobParameters jobParameters = (JobParameters) payload;
          // false tells the job scheduler that this job does not need to be rescheduled.
          service.jobFinished(jobParameters, false);
          return;
        }
        case 2:
        {
          OptionalValueProvider provider = (OptionalValueProvider) target;
          ValueProvider valueProvider = (ValueProvider) payload;
          int marker = ProviderSupport.classMarker;
          // A delegate other than EmptyProvider means a value was already provided, so a second
          // call throws before any state changes.
          if (provider.delegate != EmptyProvider.INSTANCE) {
            throw new IllegalStateException("provide() can be called only once.");
          }
          PendingHandler pendingHandler;
          // Reading and clearing the handler and setting the delegate happen together under the
          // provider's monitor, so only this call takes the stored handler.
          synchronized (provider) {
            pendingHandler = provider.handler;
            provider.handler = null;
            provider.delegate = valueProvider;
          }
          // Throws NullPointerException when no pending handler was stored, after the delegate is
          // already set. The waiting handler is then handed the value's provider.
          Objects.requireNonNull(pendingHandler);
          pendingHandler.handle(valueProvider);
          return;
        }
        case 3:
        {
          StateHolder stateHolder = (StateHolder) target;
          Function1 stateUpdater = (Function1) payload;
          // Null receiver or lambda arguments fail here, before the update runs.
          Intrinsics.checkNotNullParameter(stateHolder, "this$0");
          Intrinsics.checkNotNullParameter(stateUpdater, "$handler");
          stateHolder.updateState(stateUpdater);
          return;
        }
        default:
        {
          AgentRepository repository = (AgentRepository) this.target;
          Agent agent = (Agent) this.payload;
          Intrinsics.checkNotNullParameter(repository, "this$0");
          Intrinsics.checkNotNullParameter(agent, "$agent");
          // The string id is parsed as a long for the entity key, so a non-numeric id throws
          // NumberFormatException; the insert runs on whichever thread runs this task.
          repository.database.agentDao().insert(new AgentEntity(Long.parseLong(agent.id), agent.name, agent.details, agent.extra));
          return;
        }
      }
    } catch (Throwable thrown) {
      // The returned value is never produced; the throw keyword only lets the compiler accept the
      // catch block.
      throw rethrowUnchecked(thrown);
    }
  }

  public DispatchTask(MainActivity mainActivity, String msg) {
    this.kind = 0;
    this.target = mainActivity;
    this.payload = msg;
  }

  public DispatchTask(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
    this.kind = 1;
    this.target = jobInfoSchedulerService;
    this.payload = jobParameters;
  }

  public DispatchTask(StateHolder stateHolder, Function1 handler) {
    this.kind = 3;
    this.target = stateHolder;
    this.payload = handler;
  }

  public DispatchTask(AgentRepository repository, Agent agent) {
    this.kind = 4;
    this.target = repository;
    this.payload = agent;
  }

  public DispatchTask(OptionalValueProvider provider, ValueProvider valueProvider) {
    this.kind = 2;
    this.target = provider;
    this.payload = valueProvider;
  }

  // Rethrows checked exceptions (e.g. from JSON parsing) without wrapping them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Generic erasure makes the cast a no-op at runtime, so the original throwable propagates
    // unchanged while the compiler treats it as unchecked.
    throw (T) thrown;
  }
}
