package app.binding.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the view-binding runtime's ViewBindings (androidx.viewbinding, not served), under the
 * name the generated bindings call it by.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The first view with the id below one of rootView's direct children (rootView itself is not checked). */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
