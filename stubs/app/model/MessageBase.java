package app.model;

import message.ImageInfo;

/**
 * Stand-in for the support-chat SDK's chat message as the list shows it (the SDK is not served):
 * id, sender, text or link, time in seconds and status.
 */
public abstract class MessageBase implements ItemModel, ChatEntry {
    public final String id;
    public final String from;
    public final String data;
    public final long timestamp;
    public final ImageInfo status;

    protected MessageBase(String id, String from, String data, long timestamp, ImageInfo status) {
        this.id = id;
        this.from = from;
        this.data = data;
        this.timestamp = timestamp;
        this.status = status;
    }

    @Override
    public String getTitle() {
        return data;
    }
}
