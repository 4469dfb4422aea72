/*
 * Chat state carrying a name, which may be null, and passing null to ChatState.
 */
package chat.state;

public final class NamedState extends ChatState {
    public final String name;

    public NamedState(String name) {
        super(null);
        this.name = name;
    }
}
