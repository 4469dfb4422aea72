package registry;

/**
 * Stand-in for the static that R8 left app/runtime/DispatchTask reading (its class initialiser
 * check); it holds nothing else.
 */
public final class Registry {
    public static int state;

    private Registry() {
    }
}
