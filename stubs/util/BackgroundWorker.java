package util;

/** Stand-in for Google Mobile Ads' internal background job base (not served). */
public abstract class BackgroundWorker implements Runnable {
}
