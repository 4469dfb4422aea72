package app.converters;

import download.DownloadState;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the support-chat SDK's file size mapping (the SDK is not served): bytes.
 */
public final class IdMappers implements Function1<DownloadState, Long> {
    public static final IdMappers ID = new IdMappers();

    @Override
    public Long invoke(DownloadState state) {
        return state == null ? 0L : state.value.size;
    }
}
