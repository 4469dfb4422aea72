package ads;

/** Stand-in for Google Mobile Ads' internal overlay ad view (not served). */
public interface AdView {

    void destroy();
}
