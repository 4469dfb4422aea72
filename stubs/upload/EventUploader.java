package upload;

import android.content.Context;

import store.EventStorage;

import sync.CriticalGuard;

import transport.TransportKey;

/**
 * Stand-in for an event-transport library's uploader (not served): its store, guard, context and
 * scheduler, and the upload of what is pending. There is no backend, so nothing is uploaded.
 */
public final class EventUploader {
    public final Context context;
    public final EventStorage eventStore;
    public final CriticalGuard guard;
    public final WorkScheduler workScheduler;

    public EventUploader(Context context, EventStorage eventStore, CriticalGuard guard, WorkScheduler workScheduler) {
        this.context = context;
        this.eventStore = eventStore;
        this.guard = guard;
        this.workScheduler = workScheduler;
    }

    public void uploadPending(TransportKey transportKey, int attempt) {
    }

    public interface WorkScheduler {
        void schedule(TransportKey transportKey, int attempt);
    }
}
