package androidx.fragment.app;

/**
 * Stand-in for an AndroidX fragment class under the obfuscated name app/socket2/SocketHandlerHolder
 * takes; a type only.
 */
public final class p_2 {

    private p_2() {
    }
}
