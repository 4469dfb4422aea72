package ads;

import media.MediaContentBase;

/** Stand-in for Google Mobile Ads' internal media content (not served); a type only. */
public interface MediaContent extends MediaContentBase {
}
