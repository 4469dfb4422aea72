package app.strategy.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Abstract binding for the drawer screen. It only holds the views a subclass passes in and sets no
 * tags or flags of its own.
 */
public abstract class DrawerBoardBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    // views
    public final DrawerLayout drawer;
    public final ListView list;
    public final ProgressBar progress;
    public final RegistrationViews topBar;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The view parameters start with topBar and do not follow the field declaration order, so
     * callers must pass them in exactly this order.
     */
    public DrawerBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RegistrationViews topBar, DrawerLayout drawer, ListView list, ProgressBar progress,
            TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.drawer = drawer;
        this.list = list;
        this.progress = progress;
        this.subtitle = subtitle;
        this.title = title;
    }
}
