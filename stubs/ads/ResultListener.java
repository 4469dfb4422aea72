package ads;

/** Stand-in for Google Mobile Ads' internal result listener (not served). */
public interface ResultListener {

    void onResult(AdResult result);
}
