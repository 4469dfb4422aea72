package app.ads.mediation;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

/**
 * Stand-in for the bundled crypto library's registry of key templates (its fields are private
 * there), with what app/util/GeneralUtils.getKeyTemplate reads.
 */
public final class KeyTemplateRegistry {
    public static final Logger logger = Logger.getLogger(KeyTemplateRegistry.class.getName());
    public static final ConcurrentMap<String, KeyTemplate> keyTemplates = new ConcurrentHashMap<>();

    private KeyTemplateRegistry() {
    }
}
