package events;

/**
 * Stand-in for the support-chat SDK's event dispatcher (the SDK is not served); a type only.
 */
public class EventDispatcher {
}
