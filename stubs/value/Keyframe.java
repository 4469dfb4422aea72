package value;

/**
 * Stand-in for an animation keyframe under the name app/socket/SocketHandlerHolder uses (the
 * animation library's own class has another name there); whether it is static.
 */
public interface Keyframe<T> {

    boolean isStatic();
}
