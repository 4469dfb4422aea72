package target;

/**
 * Stand-in for the image loader's target under a second name; see imagetarget.ImageFetcher.
 */
public interface ImageFetcher extends imagetarget.ImageFetcher {
}
