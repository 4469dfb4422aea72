package ads;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for Google Mobile Ads' internal signal settings (not served): context and executor. */
public final class SignalConfig {
    public final Context context;
    public final Executor executor;

    public SignalConfig(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}
