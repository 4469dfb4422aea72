/*
 * Wraps one of several deferred actions in a Runnable: each constructor stores a receiver, an
 * argument and an index, and run() switches on the index, casts both fields back to the types that
 * constructor took, and performs that action. The index is the only link between a constructor and
 * its branch. Adding an action therefore needs a new index, a constructor that sets it and a
 * matching case. The constructors set indices 1 to 4, and index 4 is handled by the default
 * branch.
 */
package app.runtime;

import androidx.lifecycle.LiveData;

import com.fensanix.sdk.model.pojo.push.Device;

import agents.AgentHandler;
import kotlin.jvm.internal.Intrinsics;
import functions.HandlerFunction;
import livedata.LiveDataWrapper;
import profiles.Agent;
import providers.Lazy;
import push.DefaultHandler;
import push.DeviceObserver;
import push.DeviceRequest;
import push.UpdatePushTokenUseCase;
import records.AgentRecord;
import registry.Cache;
import registry.Registry;
import schedulers.SchedulerProvider;
import signals.Signal;
import statemachine.StateContext;
import states.ResetState;
import states.StateHolder;

import java.util.Collections;
import java.util.Set;

public final class DispatchTask implements Runnable {
    /**
     * Picks the branch in run(). It is fixed at construction: 1 for the cache, 2 for the push
     * token, 3 for the state reset, and 4, which lands in default, for the agent.
     */
    public final int index;
    /**
     * The object acted on. Its runtime type must match the cast in the branch the index selects,
     * or run() throws ClassCastException.
     */
    public final Object receiver;
    /**
     * The value handed to the action, cast per branch like receiver.
     */
    public final Object argument;

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                {
                    QueryHolder queryHolder = (QueryHolder) this.receiver;
                    String query = (String) argument;
                    queryHolder.dao.save(query, Collections.emptyList());
                    return;
                }
            case 1:
                {
                    Cache cache = (Cache) this.receiver;
                    Lazy lazy = (Lazy) argument;
                    Object value = lazy;
                    int registryState = Registry.state;
                    // Holding the cache's monitor makes the null test on pending and the add into
                    // the chosen set one step for any other code that also synchronizes on this
                    // cache.
                    synchronized (cache) {
                        // Without the pending set the provider itself is kept, otherwise its resolved value
                        Set target;
                        if (cache.pending == null) {
                            target = cache.entries;
                        } else {
                            target = cache.pending;
                            // lazy.get() runs while the lock is held, so the lock is kept for as
                            // long as the provider takes.
                            value = lazy.get();
                        }
                        target.add(value);
                    }
                    return;
                }
            case 2:
                {
                    UpdatePushTokenUseCase updatePushTokenUseCase = (UpdatePushTokenUseCase) this.receiver;
                    Device device = (Device) argument;
                    Intrinsics.checkNotNullParameter(updatePushTokenUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(device, "$deviceInfo");
                    SchedulerProvider schedulerProvider = updatePushTokenUseCase.schedulers;
                    Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
                    // The request captures both the use case and the device. It goes to
                    // LiveDataWrapper with the use case's schedulers and the shared
                    // DefaultHandler, and the result is read through its liveData field.
                    DeviceRequest request = new DeviceRequest(updatePushTokenUseCase, device);
                    DefaultHandler handler = DefaultHandler.INSTANCE;
                    Intrinsics.checkNotNullParameter(handler, "handler");
                    LiveData liveData = new LiveDataWrapper(request, (HandlerFunction) handler, schedulerProvider).liveData;
                    // observeForever takes no lifecycle owner, so the observer stays registered
                    // until it is removed explicitly. The DeviceObserver is given the same
                    // liveData it is attached to.
                    liveData.observeForever(new DeviceObserver(liveData));
                    return;
                }
            case 3:
                {
                    StateContext stateContext = (StateContext) this.receiver;
                    StateHolder stateHolder = (StateHolder) argument;
                    Intrinsics.checkNotNullParameter(stateContext, "$stateContext");
                    Intrinsics.checkNotNullParameter(stateHolder, "this$0");
                    // The context is already in ResetState when the default signal is sent on
                    // events and when manager is flushed afterwards.
                    stateContext.changeState(ResetState.class);
                    stateHolder.events.send(Signal.Default.INSTANCE);
                    stateHolder.manager.flush();
                    return;
                }
            default:
                {
                    AgentHandler interceptor = (AgentHandler) this.receiver;
                    Agent object = (Agent) argument;
                    Intrinsics.checkNotNullParameter(interceptor, "this$0");
                    Intrinsics.checkNotNullParameter(object, "$agent");
                    // Long.parseLong throws NumberFormatException for a null or non-numeric agent
                    // id, and nothing here catches it, so it escapes run(). For example, id "42"
                    // is stored as record id 42L, together with name, email and phone.
                    interceptor.services.database().insert(new AgentRecord(Long.parseLong(object.id), object.name, object.email, object.phone));
                    return;
                }
        }
    }

    /**
     * Each constructor stores its pair in receiver and argument and sets the index that run() uses
     * to choose the branch.
     */
    public DispatchTask(StateContext stateContext, StateHolder stateHolder) {
        index = 3;
        this.receiver = stateContext;
        argument = stateHolder;
    }

    public DispatchTask(AgentHandler interceptor, Agent object) {
        index = 4;
        this.receiver = interceptor;
        argument = object;
    }

    public DispatchTask(Cache cache, Lazy lazy) {
        index = 1;
        this.receiver = cache;
        argument = lazy;
    }

    public DispatchTask(UpdatePushTokenUseCase updatePushTokenUseCase, Device device) {
        index = 2;
        this.receiver = updatePushTokenUseCase;
        argument = device;
    }
}
