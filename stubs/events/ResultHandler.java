package events;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the support-chat SDK's handler of a load result (the SDK is not served): dispatch
 * calls the success handler with the value, or the error handler with the message, once the load
 * is done.
 */
public final class ResultHandler<T> {
    public final FireController<T> event;
    private Function1 success;
    private Function1 error;

    public ResultHandler(FireController<T> event) {
        this.event = event;
    }

    public void onSuccess(Function1 handler) {
        this.success = handler;
    }

    public void onError(Function1 handler) {
        this.error = handler;
    }

    public void dispatch() {
        if (!event.done) {
            return;
        }
        if (event.error == null) {
            if (success != null) {
                success.invoke(event.value);
            }
        } else if (error != null) {
            error.invoke(event.error);
        }
    }
}
