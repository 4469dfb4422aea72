package chat.state;

/**
 * Stand-in for the library base of chat/state/EmptyState and NamedState (decompiled library
 * internals, origin not given by the code); a type only, taking the value they pass up.
 */
public class ChatState {
    public ChatState(Object value) {
    }
}
