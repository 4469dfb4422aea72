package animatable;

import android.graphics.PointF;

import java.util.List;

import animation.Animatable;
import value.Keyframe;

/**
 * Stand-in for an animatable point value of the animation library, under the names
 * app/socket/SocketHandlerHolder implements.
 */
public interface KeyframeProvider {

    boolean isStatic();

    Animatable<PointF, PointF> createInterpolator();

    List<Keyframe<PointF>> getKeyframes();
}
