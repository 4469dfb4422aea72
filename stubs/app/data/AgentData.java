package app.data;

import app.model.ItemModel;

import download.DownloadState;

/**
 * Stand-in for the support-chat SDK's file item data (the SDK is not served): its download state.
 */
public final class AgentData implements ItemModel {
    public final String title;
    public final DownloadState state;

    public AgentData(String title, DownloadState state) {
        this.title = title;
        this.state = state;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
