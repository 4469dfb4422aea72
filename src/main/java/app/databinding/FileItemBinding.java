/*
 * Abstract base for the uploading-file row binding: it holds the eight views a subclass passes in
 * and the AgentViewModel that setViewModel stores. Static bind attaches a binding to an
 * already-inflated view of the uploading-file layout, and setViewHolder forwards to the abstract
 * setItemState.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.strategy.R;

import app.action.MessageViewHolder;
import app.chat.state.AgentViewModel;

public abstract class FileItemBinding extends ViewDataBinding {
    public static final int defaultTag;
    public AgentViewModel mViewModel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView sizeText;
    public final ConstraintLayout rootLayout;
    public final TextView stateText;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final TextView speedText;

    static {
        defaultTag = 0;
    }

    /**
     * Views are stored in the order given; FileItemBindingImpl passes the mediaContainer view as
     * rootLayout, which getContainer returns.
     */
    public FileItemBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView sizeText
        , ConstraintLayout rootLayout
        , TextView stateText
        , AppCompatImageView iconView
        , ProgressBar progressBar
        , TextView speedText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sizeText = sizeText;
        this.rootLayout = rootLayout;
        this.stateText = stateText;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.speedText = speedText;
    }
    public abstract void setViewModel(AgentViewModel viewModel);

    public abstract void setItemState(MessageViewHolder itemState);

    /**
     * Binds an existing view of the dg_item_uploading_file layout through DataBindingUtil; the
     * generic result is returned as this type.
     */
    public static FileItemBinding bind(View view) {
        return DataBindingUtil.bind(null, view, R.layout.dg_item_uploading_file);
    }

    public AgentViewModel getViewModel() {
        return mViewModel;
    }

    public MessageViewHolder getViewHolder() {
        return null;
    }

    /**
     * Hands the holder to the subclass through setItemState.
     */
    public void setViewHolder(MessageViewHolder viewHolder) {
        setItemState(viewHolder);
    }

    public ConstraintLayout getContainer() {
        return rootLayout;
    }

    public ProgressBar getProgress() {
        return progressBar;
    }
}
