package app.data;

/**
 * Stand-in for a support-chat SDK repository that its generated factory builds (the SDK is not
 * served); nothing in the chat uses it.
 */
public final class DataSourceAdapter {
    public final DataSource source;

    public DataSourceAdapter(DataSource source) {
        this.source = source;
    }
}
