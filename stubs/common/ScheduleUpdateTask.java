package common;

/** Stand-in for the dispatcher's update job (an unidentified library, not served). */
public final class ScheduleUpdateTask implements Runnable {
    public final Dispatcher dispatcher;
    public final boolean immediate;

    public ScheduleUpdateTask(Dispatcher dispatcher, boolean immediate) {
        this.dispatcher = dispatcher;
        this.immediate = immediate;
    }

    @Override
    public void run() {
    }
}
