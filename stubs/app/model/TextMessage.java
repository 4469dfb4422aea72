package app.model;

import message.ImageInfo;

/**
 * Stand-in for the support-chat SDK's operator text message in the list (the SDK is not served),
 * with the operator's name and photo.
 */
public final class TextMessage extends MessageBase {
    public final String agentName;
    public final String agentPhoto;

    public TextMessage(String id, String from, String data, long timestamp, String agentName, String agentPhoto) {
        super(id, from, data, timestamp, ImageInfo.Empty.EMPTY);
        this.agentName = agentName;
        this.agentPhoto = agentPhoto;
    }
}
