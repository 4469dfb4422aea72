package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal feature flags (not served), by name. */
public final class Flags {
    public static final String NOTIFY_SHOWN_DISABLED = "notify_shown_disabled";
    public static final String ALTERNATE_ERROR_TYPE = "alternate_error_type";

    /** No flag service is in this build, so every flag keeps its default: off. */
    public Boolean get(String flag) {
        return Boolean.FALSE;
    }
}
