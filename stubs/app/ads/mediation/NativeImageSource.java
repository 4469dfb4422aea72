package app.ads.mediation;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for Google Mobile Ads' internal remote native-ad image (not served), with the members
 * DrawableImageHolder reads.
 */
public interface NativeImageSource {

    IObjectWrapper getImageWrapper();

    double getScale();

    int getWidth();

    int getHeight();

    int getDensity();
}
