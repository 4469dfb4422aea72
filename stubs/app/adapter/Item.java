package app.adapter;

import app.model.MessageBase;

/**
 * Stand-in for the support-chat SDK's list item (the SDK is not served): the message it shows.
 */
public final class Item {
    public final MessageBase data;

    public Item(MessageBase data) {
        this.data = data;
    }
}
