package app.model;

import message.ImageInfo;

/**
 * Stand-in for the support-chat SDK's visitor text message in the list (the SDK is not served),
 * with its sending status.
 */
public final class ClientMessage extends MessageBase {

    public ClientMessage(String id, String from, String data, long timestamp, ImageInfo status) {
        super(id, from, data, timestamp, status);
    }
}
