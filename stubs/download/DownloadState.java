package download;

/**
 * Stand-in for the support-chat SDK's download state (the SDK is not served): its value.
 */
public final class DownloadState {
    public final Object value;

    public DownloadState(Object value) {
        this.value = value;
    }
}
