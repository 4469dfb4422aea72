package app.ads.mediation;

import java.util.logging.Logger;

/**
 * Stand-in for a crypto library's FIPS switch (not served) under the code's obfuscated name:
 * {@code a} is its logger, {@code a()} tells whether only FIPS algorithms may be used (never, here).
 */
public final class pi1 {
    public static final Logger a = Logger.getLogger(pi1.class.getName());

    private pi1() {
    }

    public static boolean a() {
        return false;
    }
}
