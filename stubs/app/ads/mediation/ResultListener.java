package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal load-result listener (not served). */
public interface ResultListener {

    void onResult(LoadFailure result);
}
