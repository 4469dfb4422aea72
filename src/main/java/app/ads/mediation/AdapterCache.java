/*
 * Keeps one adapter entry per name string, creating each through the factory on first request and
 * returning the stored entry afterwards.
 */
package app.ads.mediation;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AdapterCache implements AdapterRegistry<AdapterInstance, AdapterCallbackHolder> {
    public final Map<String, AdapterEntry<AdapterInstance, AdapterCallbackHolder>> entries = new HashMap<>();
    public final AdapterFactory factory;

    public AdapterCache(AdapterFactory adapterFactory) {
        this.factory = adapterFactory;
    }

    @Override
    public final AdapterEntry<AdapterInstance, AdapterCallbackHolder> getEntry(String str, JSONObject jsonObject) throws AdapterCreationException {
        AdapterEntry<AdapterInstance, AdapterCallbackHolder> entry;
        synchronized (this) {
            entry = (AdapterEntry) this.entries.get(str);
            if (entry == null) {
                entry = new AdapterEntry<>(this.factory.create(str, jsonObject), new AdapterCallbackHolder(), str);
                this.entries.put(str, entry);
            }
        }
        return entry;
    }
}
