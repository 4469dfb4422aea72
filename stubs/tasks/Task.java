package tasks;

/**
 * Stand-in for Play services' Task under the name the decompiled code uses (its merged classes
 * call it as below), with the members app/socket/SocketHandlerHolder calls.
 */
public abstract class Task<T> {

    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    public abstract Exception getException();

    public abstract <X extends Throwable> T getResult(Class<X> exceptionType) throws X;
}
