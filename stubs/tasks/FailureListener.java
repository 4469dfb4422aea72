package tasks;

/**
 * Stand-in for a Play services task listener under the name app/socket/SocketHandlerHolder
 * implements; the call it takes is onComplete (and onFailure, which lottie/cache/DelegateHolder
 * overrides).
 */
public interface FailureListener {

    void onComplete(Task task);

    default void onFailure(Exception exception) {
    }
}
