package animation;

/** Stand-in for an animation library's float keyframe animation (not served); compile-only. */
public interface FloatAnimation {

    float getFloatValue();
}
