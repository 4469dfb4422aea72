package app.ads.mediation;

/**
 * Stand-in for a key template of the crypto library bundled in Google Mobile Ads (not served);
 * a type only.
 */
public interface KeyTemplate {
}
