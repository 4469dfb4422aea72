package animation;

import java.util.List;

/** Stand-in for the animation library's animation of one static keyframe. */
public final class SingleKeyframeAnimatable implements Animatable<Object, Object> {
    public final List<?> keyframes;
    public final int kind;

    public SingleKeyframeAnimatable(List<?> keyframes, int kind) {
        this.keyframes = keyframes;
        this.kind = kind;
    }
}
