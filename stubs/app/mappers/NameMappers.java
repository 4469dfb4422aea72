package app.mappers;

import download.DownloadState;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the support-chat SDK's file name mapping (the SDK is not served).
 */
public final class NameMappers implements Function1<DownloadState, String> {
    public static final NameMappers NAME = new NameMappers();

    @Override
    public String invoke(DownloadState state) {
        return state == null ? null : state.value.name;
    }
}
