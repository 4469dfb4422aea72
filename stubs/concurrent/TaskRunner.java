package concurrent;

/**
 * Name under which app/socket/SocketHandlerHolder reads OkHttp's shared task runner; hands on to
 * okhttp3.internal.concurrent.TaskRunner.INSTANCE.
 */
public final class TaskRunner {
    public static final okhttp3.internal.concurrent.TaskRunner DEFAULT_QUEUE = okhttp3.internal.concurrent.TaskRunner.INSTANCE;

    private TaskRunner() {
    }
}
