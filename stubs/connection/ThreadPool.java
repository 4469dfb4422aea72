package connection;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

/**
 * Name under which app/socket/SocketHandlerHolder makes OkHttp's connection pool; hands on to
 * okhttp3.internal.connection.RealConnectionPool.
 */
public final class ThreadPool {
    public final RealConnectionPool pool;

    public ThreadPool(TaskRunner taskRunner, int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.pool = new RealConnectionPool(taskRunner, maxIdleConnections, keepAliveDuration, timeUnit);
    }
}
