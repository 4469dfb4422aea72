package tasks;

/** Stand-in for Play services' Tasks helpers under the name the decompiled code uses. */
public final class Tasks {

    private Tasks() {
    }

    /** A task that has already failed with the exception. */
    public static <T> Task<T> fromException(final Exception exception) {
        return new Task<T>() {
            @Override
            public boolean isComplete() {
                return true;
            }

            @Override
            public boolean isCanceled() {
                return false;
            }

            @Override
            public Exception getException() {
                return exception;
            }

            @Override
            public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
                if (exceptionType.isInstance(exception)) {
                    throw exceptionType.cast(exception);
                }
                throw new IllegalStateException(exception);
            }
        };
    }
}
