package download;

/**
 * Stand-in for the support-chat SDK's state of a file the visitor sends (the SDK is not served):
 * uploading, with the percent sent so far, or failed.
 */
public abstract class DownloadStatus {

    public static final class Progress extends DownloadStatus {
        public final int percent;

        public Progress(int percent) {
            this.percent = percent;
        }
    }

    public static final class Error extends DownloadStatus {
        public static final Error INSTANCE = new Error();

        private Error() {
        }
    }
}
