package app.ads.mediation;

import org.json.JSONObject;

/** Stand-in for Google Mobile Ads' internal adapter registry (not served), which AdapterCache implements. */
public interface AdapterRegistry<A, C> {

    AdapterEntry<A, C> getEntry(String name, JSONObject config) throws AdapterCreationException;
}
