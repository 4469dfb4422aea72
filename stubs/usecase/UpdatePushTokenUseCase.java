package usecase;

import schedulers.SchedulerProvider;

/**
 * Stand-in for the support-chat SDK's push token upload (the SDK and push messaging are not
 * served): there is no push service to register with, so it does nothing.
 */
public final class UpdatePushTokenUseCase {
    public final SchedulerProvider schedulers;

    public UpdatePushTokenUseCase(SchedulerProvider schedulers) {
        this.schedulers = schedulers;
    }

    public void execute() {
    }
}
