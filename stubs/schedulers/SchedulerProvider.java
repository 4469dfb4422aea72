package schedulers;

/**
 * Stand-in for the support-chat SDK's thread settings (the SDK is not served); a type only: the
 * chat's repositories run their updates on the main thread.
 */
public interface SchedulerProvider {
}
