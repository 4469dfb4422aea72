package providers;

/**
 * Stand-in for an app-services SDK's provider helpers (not served); {@code classMarker} is the
 * static the code reads.
 */
public final class ProviderSupport {
    public static int classMarker;

    private ProviderSupport() {
    }
}
