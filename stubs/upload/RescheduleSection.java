/*
 * Run under the guard, it schedules the uploader's next try with the attempt number plus one.
 */
package upload;

import sync.CriticalGuard;

import transport.TransportKey;

/**
 * Stand-in for an event-transport library's offline step (not served): schedules the next
 * attempt.
 */
public final class RescheduleSection implements CriticalGuard.Section<Object> {
    public final EventUploader uploader;
    public final TransportKey transportKey;
    public final int attempt;

    public RescheduleSection(EventUploader uploader, TransportKey transportKey, int attempt) {
        this.uploader = uploader;
        this.transportKey = transportKey;
        this.attempt = attempt;
    }

    @Override
    public Object execute() {
        uploader.workScheduler.schedule(transportKey, attempt + 1);
        return null;
    }
}
