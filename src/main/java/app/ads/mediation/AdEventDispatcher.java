/*
 * One class plays three roles, chosen by its constructor, and each role reads owner, target, extra
 * and flag through its own casts, so a method works only on an instance built by the matching
 * constructor. In the error role, the first failure goes to a ResultListener as a LoadFailure, and
 * any later failure is dropped. In the show role, the context is passed to a mediation adapter,
 * and a ShowObserver may be told afterwards. In the dispatch role, engine callbacks go out to
 * every registered listener, using a cached copy of the live list that is rebuilt only when it is
 * marked stale.
 */
package app.ads.mediation;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import s8.Engine;
import s8.EngineListener;
import s8.Event;
import s8.Job;
import s8.Request;
import s8.Result;
import u5.RemoteObject;
import u5.RemoteObjectWrapper;

public class AdEventDispatcher implements AdPresenter {
    public final Object owner;
    public final Object target;
    public Object extra;
    // Depending on the constructor: picks the show call, marks the listener copy as stale, or records a reported error.
    public boolean flag;

    /**
     * Only owner and target are set here; extra stays null and flag starts false.
     */
    public AdEventDispatcher(Object adapter, InstanceProvider listenerHolder) {
        this.flag = false;
        this.owner = adapter;
        this.target = listenerHolder;
        this.extra = null;
    }

    /**
     * Error role: owner must be an AdapterEntry for describeError, and target a ResultListener for
     * notifyFailure; flag false means no error has been sent yet.
     */
    public AdEventDispatcher(AdapterLoader loader, AdapterEntry adapter, ResultListener listenerHolder) {
        this.extra = loader;
        this.owner = adapter;
        this.target = listenerHolder;
        this.flag = false;
    }

    /**
     * Show role: rewarded true makes show call showRewarded instead of showInterstitial; extra
     * starts null, so show skips onShown until a ShowObserver is assigned.
     */
    public AdEventDispatcher(AdConfig adapter, MediationAdapter listenerHolder, boolean rewarded) {
        this.extra = null;
        this.owner = adapter;
        this.target = listenerHolder;
        this.flag = rewarded;
    }

    /**
     * Dispatch role: target is both the live listener list and the lock, and flag starts true so
     * the first getListeners call builds the copy.
     */
    public AdEventDispatcher(Engine adapter) {
        this.target = new ArrayList();
        this.flag = true;
        this.owner = adapter;
    }

    /**
     * Only extra is set; owner and target stay null.
     */
    public AdEventDispatcher(AdComponent component) {
        this.flag = false;
        this.owner = null;
        this.target = null;
        this.extra = component;
    }

    /**
     * Exceptions from the failure callback itself are swallowed, so one faulty listener cannot end
     * the dispatch loop for the others.
     */
    public void handleListenerFailure(EngineListener listener, Throwable e) {
        try {
            listener.onListenerFailure((Engine) this.owner, e);
        } catch (Throwable ignored) {
            // a failing failure handler is ignored
        }
    }

    /**
     * The lock plus the flag make only the first call to reportError or reportErrorCode notify;
     * for example, reportError(3, null) followed by reportError(0, "x") sends only code 3. A null
     * message falls back to the text describeError gives for the adapter and code.
     */
    public synchronized void reportError(int errorCode, String errorMessage) {
        if (!this.flag) {
            this.flag = true;
            String errorReason;
            if (errorMessage == null) {
                errorReason = AdapterLoader.describeError(((AdapterEntry) this.owner).adapter, errorCode);
            } else {
                errorReason = errorMessage;
            }
            String domain = "undefined";
            // The domain is the fixed string "undefined", and the last two parcel fields are null.
            this.notifyFailure(new AdErrorParcel(errorCode, errorReason, domain, null, null));
        }
    }

    /**
     * Like reportError, the flag is set before notifying under this lock, so only the first error
     * is ever reported.
     */
    public synchronized void reportErrorCode(int errorCode) {
        String errorReason;
        if (!this.flag) {
            this.flag = true;
            AdapterEntry adapter = (AdapterEntry) this.owner;
            // Unlike reportError, there is no caller message here, so the described text is always
            // used.
            errorReason = AdapterLoader.describeError(adapter.adapter, errorCode);
            String domain = "undefined";
            this.notifyFailure(new AdErrorParcel(errorCode, errorReason, domain, null, null));
        }
    }

    @Override
    public void show(boolean immersive, Context context, AdShowCallback callback) throws AdShowException {
        boolean attempted = false;
        try {
            if (this.flag) {
                MediationAdapter mediationAdapter = (MediationAdapter) this.target;
                RemoteObject wrappedContext = new RemoteObjectWrapper<>(context);
                attempted = mediationAdapter.showRewarded(wrappedContext);
            } else {
                MediationAdapter mediationAdapter = (MediationAdapter) this.target;
                RemoteObject wrappedContext = new RemoteObjectWrapper<>(context);
                attempted = mediationAdapter.showInterstitial(wrappedContext);
            }
        } catch (Throwable e) {
            throw new AdShowException(e);
        }
        if (!attempted) {
            throw new AdShowException("Adapter failed to show.");
        } else if (((ShowObserver) this.extra) == null) {
            return;
        } else {
            // onShown fires only when the NOTIFY_SHOWN_DISABLED flag is off and the config's
            // adType is 2; every other case returns quietly after a successful show.
            if (!GlobalState.instance.flags.get(Flags.NOTIFY_SHOWN_DISABLED).booleanValue() && ((AdConfig) this.owner).adType == 2) {
                ((ShowObserver) this.extra).onShown();
                return;
            }
            return;
        }
    }

    public void notifyFailure(AdErrorParcel adError) {
        int i;
        // The ALTERNATE_ERROR_TYPE flag picks failure kind 3, otherwise 1, and that kind goes into
        // the LoadFailure with the error parcel.
        if (true == GlobalState.instance.flags.get(Flags.ALTERNATE_ERROR_TYPE).booleanValue()) {
            i = 3;
        } else {
            i = 1;
        }
        ((ResultListener) this.target).onResult(new LoadFailure(i, (AdErrorParcel) adError));
    }

    public void dispatchJobStarted(Job event, Thread thread) {
        // Each dispatch method walks the copy from getListeners, not the live list, and sends each
        // listener's exception to handleListenerFailure before moving to the next listener.
        for (EngineListener listener : getListeners()) {
            try {
                listener.onJobStarted((Engine) this.owner, event, thread);
            } catch (Throwable e) {
                handleListenerFailure(listener, e);
            }
        }
    }

    public void dispatchRequestFinished(Request event) {
        for (EngineListener listener : getListeners()) {
            try {
                listener.onRequestFinished((Engine) this.owner, event);
            } catch (Throwable e) {
                handleListenerFailure(listener, e);
            }
        }
    }

    public void dispatchEvent(Event event) {
        for (EngineListener listener : getListeners()) {
            try {
                listener.onEvent((Engine) this.owner, event);
            } catch (Throwable e) {
                handleListenerFailure(listener, e);
            }
        }
    }

    // Returns a snapshot of the listeners, copied again only while the copy is marked stale.
    public List<EngineListener> getListeners() {
        List<EngineListener> copy;
        // Locking on the live list keeps the copy consistent with code that changes the list under
        // the same lock. When flag is true, the list is copied, cached in extra and flag is
        // cleared, so later calls return that same copy until flag is set again.
        synchronized (this.target) {
            if (this.flag) {
                copy = new ArrayList<>(((List) this.target).size());
                for (EngineListener adListener : (List<EngineListener>) this.target) {
                    copy.add(adListener);
                }
                this.extra = copy;
                this.flag = false;
            } else {
                copy = (List) this.extra;
            }
        }
        return copy;
    }

    public void dispatchRequestCompleted(Request event, Result info) {
        for (EngineListener listener : getListeners()) {
            try {
                listener.onRequestCompleted((Engine) this.owner, event, info);
            } catch (Throwable e) {
                handleListenerFailure(listener, e);
            }
        }
    }

    public void dispatchRequestStarted(Request event) {
        for (EngineListener listener : getListeners()) {
            try {
                listener.onRequestStarted((Engine) this.owner, event);
            } catch (Throwable e) {
                handleListenerFailure(listener, e);
            }
        }
    }
}
