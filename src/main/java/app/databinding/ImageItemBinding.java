/*
 * Abstract base for the uploading-image row binding: it keeps the container layout, label and
 * progress bar passed in by a subclass, together with the ImageViewModel that setViewModel stores.
 * Static bind attaches a binding to an inflated view of the dg_item_uploading_image layout, and
 * setViewHolder hands the holder to setItemState.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.strategy.R;

import app.action.MessageViewHolder;
import image.ImageViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {
    public static final int defaultTag;
    public ImageViewModel mViewModel;
    public final ConstraintLayout container;
    public final TextView label;
    public final ProgressBar progressBar;

    static {
        defaultTag = 0;
    }

    public ImageItemBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout container
        , TextView label
        , ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
        this.progressBar = progressBar;
    }
    public abstract void setViewModel(ImageViewModel viewModel);

    public abstract void setItemState(MessageViewHolder itemState);

    public static ImageItemBinding bind(View view) {
        return DataBindingUtil.bind(null, view, R.layout.dg_item_uploading_image);
    }

    public ImageViewModel getViewModel() {
        return mViewModel;
    }

    public MessageViewHolder getViewHolder() {
        return null;
    }

    public void setViewHolder(MessageViewHolder viewHolder) {
        setItemState(viewHolder);
    }

    /**
     * progressBar is the view that ImageItemBindingImpl takes from the progress id slot.
     */
    public ProgressBar getProgress() {
        return progressBar;
    }
}
