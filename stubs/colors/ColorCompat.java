package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Stand-in: androidx's ContextCompat.getColor under the name the decompiled code calls.
 */
public final class ColorCompat {

    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
