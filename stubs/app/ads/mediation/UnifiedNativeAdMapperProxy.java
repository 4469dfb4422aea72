package app.ads.mediation;

import android.os.IBinder;

/** Stand-in for the binder proxy of {@link UnifiedNativeAdMapper} (not served). */
public final class UnifiedNativeAdMapperProxy extends BaseBinderProxy implements UnifiedNativeAdMapper {

    public UnifiedNativeAdMapperProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper", 0);
    }
}
