package state;

import android.os.Handler;

import sdk.AppSettings;

import app.strategy.callbacks.DeferredRunnable;
import app.strategy.callbacks.DispatchTask;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.Unit;

import observable.ObservableState;

import app.runtime.GameActionTask;

import schedulers.SchedulerProvider;

import service.BaseService;

/**
 * Holds a state and applies updates to it.
 */
public abstract class StateHolder<STATE> extends BaseService {

    /**
     * Container of state
     */
    public final ObservableState<STATE> stateStore;

    /**
     * Current state
     */
    public STATE state;

    /**
     * @param serviceName name passed to the base service
     * @param initData    initialize data
     */
    public StateHolder(SchedulerProvider fxProvider, String serviceName, STATE initData) {
        // state and stateStore start from the same initial value.
        super(fxProvider, serviceName);
        this.state = initData;
        this.stateStore = new ObservableState<STATE>(initData);
    }

    /**
     * Runs the update on the background executor.
     *
     * @param operation Operation to perform with
     */
    public final void updateStateInBackground(final Function1<? super UpdateBuilder<STATE>, Unit> operation) {
        // The update is handed to backgroundExecutor and never runs on the calling thread.
        DispatchTask task = new DispatchTask(this, operation);
        ((Executor) backgroundExecutor).execute(task);
    }

    /**
     * Runs the update at once on the main executor, or after the delay through the handler.
     */
    public final void postUpdate(long backgroundDelay, Function1<? super UpdateBuilder<STATE>, Unit> operation) {
        Intrinsics.checkNotNullParameter(operation, "handler");
        DeferredRunnable runnable = new DeferredRunnable(this, operation);
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // Only exactly 0 runs at once on mainExecutor. Any other value, negative included, goes
        // through postDelayed as milliseconds.
        if (backgroundDelay == 0L) {
            ((Executor) mainExecutor).execute(runnable);
        } else {
            ((Handler) mainHandler).postDelayed(new GameActionTask(this, runnable), backgroundDelay);
        }
    }

    /**
     * Update state with operation
     *
     * @param operation Operation to perform with
     */
    public final void updateState(Function1<? super UpdateBuilder<STATE>, Unit> operation) {
        // The state is read once. The condition, transform and onSuccess all see this snapshot,
        // even if the field changes meanwhile.
        STATE current = state;
        UpdateBuilder<STATE> builder = new UpdateBuilder<STATE>(current);
        operation.invoke(builder);

        Pair<Boolean, STATE> result;

        // With no condition the transform always runs. A transform is required only when it runs,
        // otherwise IllegalArgumentException is thrown.
        if (builder.condition == null || builder.condition.invoke(current)) {
            if (builder.transform == null)
                throw new IllegalArgumentException("You need to implement transform method".toString());

            STATE value = builder.transform.invoke(current);
            // onSuccess runs before the field and store are updated. It also runs when the
            // transform returns null.
            if (builder.onSuccess != null) {
                builder.onSuccess.invoke(value);
            }

            result = new Pair<Boolean, STATE>(true, value);
        } else result = new Pair<Boolean, STATE>(false, null);

        boolean status = result.getFirst();
        STATE stateValue = result.getSecond();
        // A null result from the transform leaves both the field and the store unchanged.
        if (status && stateValue != null) {
            // the log message is built and checked, nothing is printed here
            AppSettings settings = AppSettings.INSTANCE;
            Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("Update state to ", stateValue), "msg");
            // The field is written before the store, so store observers already see the new field
            // value.
            this.state = stateValue;
            stateStore.setValue(stateValue);
        }
    }

    /**
     * Data provider for update operations
     */
    public static final class UpdateBuilder<STATE> {

        /**
         * current data
         */
        public final STATE value;

        /**
         * Condition to apply transform
         */
        public Function1<? super STATE, Boolean> condition;

        /**
         * Transform current data to new one
         */
        public Function1<? super STATE, ? extends STATE> transform;

        /**
         * Calls when update success
         */
        public Function1<? super STATE, Unit> onSuccess;

        /**
         * @param value Current data
         */
        public UpdateBuilder(STATE value) {
            // Snapshot the transform is built against; it is never updated.
            this.value = value;
        }

        /**
         * @param call function to transform
         */
        public final UpdateBuilder<STATE> setTransform(Function1<? super STATE, ? extends STATE> call) {
            Intrinsics.checkNotNullParameter(call, "call");
            transform = call;
            return this;
        }

        /**
         * @param call call condition witch cause transform
         */
        public final UpdateBuilder<STATE> setCondition(Function1<? super STATE, Boolean> call) {
            Intrinsics.checkNotNullParameter(call, "call");
            condition = call;
            return this;
        }

        /**
         * @param onSuccess calls when transaction called
         */
        public final UpdateBuilder<STATE> setOnSuccess(Function1<? super STATE, Unit> onSuccess) {
            // Unlike the other setters, this accepts null, which skips the callback.
            this.onSuccess = onSuccess;
            return this;
        }
    }
}
