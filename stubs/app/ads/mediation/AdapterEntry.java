package app.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' internal registry entry (not served): an adapter, its callback
 * holder and the adapter's class name.
 */
public final class AdapterEntry<A, C> {
    public final A adapter;
    public final C callbacks;
    public final String name;

    public AdapterEntry(A adapter, C callbacks, String name) {
        this.adapter = adapter;
        this.callbacks = callbacks;
        this.name = name;
    }
}
