/*
 * Returns a new StringBuilder already holding the given string; SendMessageState.toString uses it.
 */
package sendmessage;

public final class StringBuilderFactory {
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }
}
