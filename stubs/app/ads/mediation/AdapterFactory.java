package app.ads.mediation;

import org.json.JSONObject;

/** Stand-in for Google Mobile Ads' internal adapter factory (not served). */
public interface AdapterFactory {

    AdapterInstance create(String name, JSONObject config) throws AdapterCreationException;
}
