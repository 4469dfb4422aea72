package app.files;

import schedulers.SchedulerProvider;

/**
 * Stand-in for a support-chat SDK repository that its generated factory builds (the SDK is not
 * served); nothing in the chat uses it.
 */
public final class FileRepository {
    public final SchedulerProvider schedulers;

    public FileRepository(SchedulerProvider schedulers) {
        this.schedulers = schedulers;
    }
}
