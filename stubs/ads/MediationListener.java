package ads;

/** Stand-in for Google Mobile Ads' internal mediation listener (not served). */
public interface MediationListener {

    void onMediationResult(AdResult result);
}
