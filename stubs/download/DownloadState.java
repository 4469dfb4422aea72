package download;

import app.files.FileInfo;

/**
 * Stand-in for the support-chat SDK's upload of a file the visitor sends (the SDK is not served):
 * the file (its value), where it is on the device and how the upload goes.
 */
public final class DownloadState {
    public final FileInfo value;
    public final String url;
    public final DownloadStatus status;

    public DownloadState(FileInfo value, String url, DownloadStatus status) {
        this.value = value;
        this.url = url;
        this.status = status;
    }
}
