/*
 * Concrete rating-screen binding that maps four layout IDs to slots of a five-slot array and casts
 * those slots into the views RatingBaseBinding takes. Pending work is tracked in one lock-guarded
 * dirtyFlags value, and no observable fields are registered.
 */
package app.strategy.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.strategy.R;

public class RatingBinding extends RatingBaseBinding {

    // views
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The slot numbers are the indices the private constructor casts: 2 is the exit ImageView,
        // 4 the ListView, 1 the TextView and 3 the plain View. Changing a number here means
        // changing its cast too.
        viewIdMap.put(R.id.tv_settings_label, 1);
        viewIdMap.put(R.id.iv_exit, 2);
        viewIdMap.put(R.id.view, 3);
        viewIdMap.put(R.id.lv_rating, 4);
    }

    /**
     * Starts at -1 and becomes 1 in the constructor. hasPendingBindings reports true for either
     * value until e() writes 0.
     */
    public long dirtyFlags = -1L;

    // constructor
    public RatingBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots cover index 0, which is read as the root ConstraintLayout, plus the four
        // mapped views at indices 1 to 4.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 5, viewIdMap));
    }

    private RatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]
                ,(ListView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        {
            synchronized (this) {
                this.dirtyFlags = 0x1L;
            }
        }

        o();
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return 0 != dirtyFlags;
        }
    }

    @Override
    public boolean onFieldChange(int localizedFieldId, Object obj, int fieldId) {
        // The constructor passes a field count of 0, so no observable fields exist and there is
        // never a change to rebind.
        return false;
    }
}
