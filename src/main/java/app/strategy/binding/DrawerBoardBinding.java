/*
 * Gathers the views of the activity_main layout into public final fields under two sets of names,
 * a short set and an alias set, so callers using either set reach the same view objects. The
 * constructor receives each view once and stores it in both sets, and inflate builds the binding
 * by passing the layout id to ViewDataBinding.
 */
package app.strategy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.game.strategy.R;

public abstract class DrawerBoardBinding extends ViewDataBinding {

    // views
    public final DrawerLayout drawer;
    public final ListView list;
    public final ProgressBar progress;
    public final RegistrationViews topBar;
    public final TextView subtitle;
    public final TextView title;

    // the same views under the names MainActivity and its callbacks use
    public final DrawerLayout drawerLayout;
    public final ListView lvUsersOnline;
    public final ProgressBar pbUserOnline;
    public final TextView tvUsersOnline;
    public final RegistrationViews appBarMain;
    public final RegistrationViews layoutMode;
    public final RegistrationViews layout;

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
        this.drawerLayout = drawer;
        this.lvUsersOnline = list;
        this.pbUserOnline = progress;
        // The online-users label aliases title, not subtitle, so subtitle has no second name.
        this.tvUsersOnline = title;
        this.appBarMain = topBar;
        // Three aliases hold the one topBar reference, so a change made through any of them
        // affects the same RegistrationViews.
        this.layoutMode = topBar;
        this.layout = topBar;
    }

    /** Inflates activity_main and binds it (a UserOnlineBinding, through the app's mapper). */
    public static DrawerBoardBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false, the root of the returned binding is not
        // attached to any view group and the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, null);
    }
}
