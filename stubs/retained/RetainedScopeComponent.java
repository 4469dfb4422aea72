package retained;

/**
 * Stand-in for Hilt's ActivityRetainedComponent marker.
 */
public interface RetainedScopeComponent {
}
