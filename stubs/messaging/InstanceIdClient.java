package messaging;

/**
 * Stand-in for Firebase Cloud Messaging's internal instance-id client (not in the build); a type
 * only.
 */
public class InstanceIdClient {
}
