package app.converters;

import download.DownloadState;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the support-chat SDK's file availability mapping (the SDK is not served).
 */
public final class AvailabilityMappers implements Function1<DownloadState, Boolean> {
    public static final AvailabilityMappers AVAILABLE = new AvailabilityMappers();

    @Override
    public Boolean invoke(DownloadState state) {
        return state != null && state.value != null;
    }
}
