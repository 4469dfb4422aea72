package tasks;

/**
 * Stand-in for the support-chat SDK's task base (the SDK is not served): executor runs the tasks
 * handed to it.
 */
public abstract class TaskRunner {
    public Object executor;
}
