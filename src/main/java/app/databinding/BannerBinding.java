/*
 * Abstract base for banner bindings: it keeps the status text view a subclass passes to its
 * constructor, plus the BannerViewModel that the subclass's setViewModel stores and reads when
 * refreshing that view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import banner.BannerViewModel;

public abstract class BannerBinding extends ViewDataBinding {
    public static final int defaultTag;
    public BannerViewModel mViewModel;
    public final AppCompatTextView statusText;

    static {
        defaultTag = 0;
    }

    public BannerBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
    }
    public abstract void setViewModel(BannerViewModel viewModel);
}
