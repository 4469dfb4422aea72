package androidx.fragment.app;

/**
 * Stand-in for an AndroidX fragment class under the obfuscated name app/socket/SocketHandlerHolder
 * takes; a type only.
 */
public final class p_2 {

    private p_2() {
    }
}
