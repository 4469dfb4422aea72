package common;

/** Stand-in for the dispatcher's event job (an unidentified library, not served). */
public final class PostEventTask implements Runnable {
    public final Dispatcher dispatcher;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean userAction;

    public PostEventTask(Dispatcher dispatcher, String origin, String name, Object value, boolean userAction) {
        this.dispatcher = dispatcher;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.userAction = userAction;
    }

    @Override
    public void run() {
    }
}
