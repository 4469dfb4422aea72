package app.model;

/**
 * Stand-in for the support-chat SDK's list item data (the SDK is not served); a type only.
 */
public interface BaseModel {
}
