/*
 * Stateless chat state exposed as a shared INSTANCE, passing null to ChatState.
 */
package chat.state;

public final class EmptyState extends ChatState {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
        super(null);
    }
}
