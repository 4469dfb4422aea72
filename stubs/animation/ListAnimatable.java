package animation;

import android.graphics.PointF;

import java.util.List;

/** Stand-in for the animation library's point animation over a keyframe list. */
public final class ListAnimatable implements Animatable<PointF, PointF> {
    public final List<?> keyframes;

    public ListAnimatable(List<?> keyframes) {
        this.keyframes = keyframes;
    }
}
