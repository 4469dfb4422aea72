package transform;

/**
 * Stand-in for the image loader's circle-crop transformation; the loader stand-in shows images
 * uncropped.
 */
public class Transformation {
}
