package imageloader;

import imagerequest.ImageRequest;

/**
 * Stand-in for the image loader (the loader, coil, needs an androidx newer than this build can
 * compile): loads a request and tells its target.
 */
public abstract class ImageFetcher {
    public abstract void enqueue(ImageRequest request);
}
