package schedulers;

/**
 * Stand-in for the support-chat SDK's thread settings (the SDK is not served); a type only.
 */
public final class SchedulerProvider {
}
