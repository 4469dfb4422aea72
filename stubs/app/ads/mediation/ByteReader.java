package app.ads.mediation;

/** Stand-in for a media extractor's byte reader (bundled in Google Mobile Ads, not served). */
public interface ByteReader {

    int read(byte[] buffer, int offset, int length);
}
