package app.converters;

import download.DownloadState;
import download.DownloadStatus;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the support-chat SDK's file availability mapping (the SDK is not served): a file
 * is available (its icon shows instead of the progress) unless it is still being uploaded.
 */
public final class AvailabilityMappers implements Function1<DownloadState, Boolean> {
    public static final AvailabilityMappers AVAILABLE = new AvailabilityMappers();

    @Override
    public Boolean invoke(DownloadState state) {
        return state != null && !(state.status instanceof DownloadStatus.Progress);
    }
}
