package app.events;

import schedulers.SchedulerProvider;

/**
 * Stand-in for a support-chat SDK repository that its generated factory builds (the SDK is not
 * served); nothing in the chat uses it.
 */
public final class EventRepository {
    public final SchedulerProvider schedulers;

    public EventRepository(SchedulerProvider schedulers) {
        this.schedulers = schedulers;
    }
}
