package app.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' internal native-ad callback (not served): the holders that
 * NativeCallbackStub fills and notifies.
 */
public class NativeCallbackImpl extends NativeCallbackStub {
    public final MapperHolder mapperHolder;
    public final ListenerHolder listenerHolder;

    public NativeCallbackImpl(MapperHolder mapperHolder, ListenerHolder listenerHolder) {
        this.mapperHolder = mapperHolder;
        this.listenerHolder = listenerHolder;
    }

    public static final class MapperHolder {
        public UnifiedNativeAdMapper nativeAdMapper;
    }

    public static final class ListenerHolder {
        public final MediationAdapterListener listener;

        public ListenerHolder(MediationAdapterListener listener) {
            this.listener = listener;
        }
    }
}
