package app.model;

/**
 * Stand-in for the support-chat SDK's list item data with a title (the SDK is not served).
 */
public interface ItemModel extends BaseModel {
    String getTitle();
}
