package imagetransform;

/**
 * Stand-in for the image loader's circle-crop transformation under a second name.
 */
public final class CircleTransform extends transform.Transformation {
}
