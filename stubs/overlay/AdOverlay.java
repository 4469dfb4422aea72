package overlay;

import ads.AdView;

/** Stand-in for Google Mobile Ads' internal ad overlay (not served): the ad view it shows. */
public class AdOverlay {
    public AdView adView;
}
