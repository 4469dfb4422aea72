package push;

import schedulers.SchedulerProvider;

/** Stand-in for the support-chat SDK's push-token update (the SDK is not served): its schedulers. */
public final class UpdatePushTokenUseCase {
    public final SchedulerProvider schedulers;

    public UpdatePushTokenUseCase(SchedulerProvider schedulers) {
        this.schedulers = schedulers;
    }
}
