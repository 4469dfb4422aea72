package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.strategy.R;

import player.PlayerViewModel;

/**
 * Stand-in for the support-chat SDK's generated base binding of dg_item_agent_text (the SDK is not
 * served), which the first commit's ListItemBinding implements: the operator's photo, the text,
 * the name and the time.
 */
public abstract class DgItemAgentTextBinding extends ViewDataBinding {
    public final AppCompatImageView image;
    public final TextView name;
    public final AppCompatTextView title;
    public final TextView subtitle;
    public PlayerViewModel mViewModel;

    protected DgItemAgentTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView image,
            TextView name, AppCompatTextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static DgItemAgentTextBinding bind(View view) {
        return DataBindingUtil.bind(null, view, R.layout.dg_item_agent_text);
    }

    public PlayerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PlayerViewModel viewModel);
}
