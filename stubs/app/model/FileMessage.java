package app.model;

import message.ImageInfo;

/**
 * Stand-in for the support-chat SDK's file message in the list (the SDK is not served): the link
 * is its data.
 */
public final class FileMessage extends MessageBase {

    public FileMessage(String id, String from, String data, long timestamp, ImageInfo status) {
        super(id, from, data, timestamp, status);
    }
}
