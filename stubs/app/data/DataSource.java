package app.data;

/**
 * Stand-in for a support-chat SDK data source that its generated factory names (the SDK is not
 * served); a type only.
 */
public interface DataSource {
}
