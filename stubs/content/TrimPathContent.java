package content;

/**
 * Stand-in for an animation library's trim-path content (not served), with what
 * lottie/cache/DelegateHolder reads; compile-only.
 */
public final class TrimPathContent {
    public boolean hidden;
    public Object start;
    public Object end;
    public Object offset;
}
