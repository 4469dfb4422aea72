package app.model;

import app.data.AgentData;

import download.DownloadState;

import message.ImageInfo;

/**
 * Stand-in for the support-chat SDK's file message in the list (the SDK is not served): its type
 * (an image or another file) and its link, or, while the visitor's file is still being uploaded,
 * the upload, with the file's place on the device as its data.
 */
public final class FileMessage extends MessageBase implements AgentData {
    public final String type;
    public final DownloadState state;

    public FileMessage(String id, String from, String data, long timestamp, ImageInfo status, String type,
            DownloadState state) {
        super(id, from, data, timestamp, status);
        this.type = type;
        this.state = state;
    }

    @Override
    public DownloadState getState() {
        return state;
    }
}
