package common;

import tasks.Task;

/**
 * Stand-in for Play services' task continuation under the name app/socket/SocketHandlerHolder
 * implements: it turns a finished task into the next result.
 */
public interface ResultCallback {

    Object resolveResult(Task task);
}
