package modules;

import android.content.Context;

/**
 * Stand-in for Hilt's ApplicationContextModule: holds the application context the graph
 * provides.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
