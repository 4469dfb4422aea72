package contexts;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for Hilt's Contexts helper: finds the Application behind a context, or null.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        while (current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        // Gives null when no Application is reached, unlike Hilt's Contexts helper, which throws
        // IllegalStateException instead.
        return null;
    }
}
