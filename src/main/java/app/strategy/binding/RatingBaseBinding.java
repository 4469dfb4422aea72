/*
 * Abstract binding for the rating screen that holds final references to the exit icon, the rating
 * list and a plain view. Its static inflate passes the activity_rating layout to the data binding
 * runtime, which builds the concrete subclass.
 */
package app.strategy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.game.strategy.R;

public abstract class RatingBaseBinding extends ViewDataBinding {

    public final ImageView exitIcon;
    public final ListView ratingList;
    public final View rootView;

    // constructor
    public RatingBaseBinding(Object component, View root, int fieldCount, ImageView exitIcon, ListView ratingList, TextView labelSettings, View view) {
        super(component, root, fieldCount);
        this.exitIcon = exitIcon;
        this.ratingList = ratingList;
        this.rootView = view;
    }

    /** Inflates activity_rating and binds it (a RatingBinding, through the app's mapper). */
    public static RatingBaseBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached view tree, so the caller must
        // attach the binding's root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rating, null, false, null);
    }
}
