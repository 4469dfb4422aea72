package loader;

/**
 * Stand-in for the image loader under a second name; see imageloader.ImageLoader.
 */
public final class ImageLoader extends imageloader.ImageLoader {
}
