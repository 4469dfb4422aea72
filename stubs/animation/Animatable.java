package animation;

/** Stand-in for the animation library's keyframe animation base, under the name the code uses. */
public interface Animatable<K, A> {
}
