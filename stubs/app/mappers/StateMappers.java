package app.mappers;

import app.data.AgentData;

import download.DownloadState;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the support-chat SDK's file row state mapping (the SDK is not served): the upload.
 */
public final class StateMappers implements Function1<AgentData, DownloadState> {
    public static final StateMappers STATE = new StateMappers();

    @Override
    public DownloadState invoke(AgentData data) {
        return data == null ? null : data.getState();
    }
}
