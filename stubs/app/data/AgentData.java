package app.data;

import app.model.ItemModel;

import download.DownloadState;

/**
 * Stand-in for the support-chat SDK's data of a file row (the SDK is not served): the upload it
 * shows.
 */
public interface AgentData extends ItemModel {

    DownloadState getState();
}
