package app.resource;

import schedulers.SchedulerProvider;

/**
 * Stand-in for the support-chat SDK's network resource (the SDK is not served): its builder, with
 * the request, the threads and the answer's mapping; compile-only, see app.api.MediaApi.
 */
public final class Resource {

    private Resource() {
    }

    public static final class Builder<T> {
        public final SchedulerProvider schedulers;
        public Object request;
        public Object responseHandler;

        public Builder(SchedulerProvider schedulers) {
            this.schedulers = schedulers;
        }
    }
}
