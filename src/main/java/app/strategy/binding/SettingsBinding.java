/*
 * Concrete settings-screen binding that maps twelve layout IDs to slots of a thirteen-slot array
 * and hands the cast views to SettingsBaseBinding. Pending work is tracked in a single dirtyFlags
 * value guarded by the instance lock. No observable fields are registered, so the field-change
 * callback always declines.
 */
package app.strategy.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.strategy.R;

public class SettingsBinding extends SettingsBaseBinding {

    // views
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 12 are the indices the private constructor casts: for example, 11 becomes the
        // Button, 9 the sign-in/out ImageView, and 3 and 8 the Guidelines. Slot 0 is read as the
        // root ConstraintLayout, which is why the array below has 13 slots.
        viewIdMap.put(R.id.tv_settings_label, 1);
        viewIdMap.put(R.id.view, 2);
        viewIdMap.put(R.id.gl_top, 3);
        viewIdMap.put(R.id.e_user_name, 4);
        viewIdMap.put(R.id.iv_settings_language, 5);
        viewIdMap.put(R.id.iv_settings_music, 6);
        viewIdMap.put(R.id.iv_settings_sound, 7);
        viewIdMap.put(R.id.gl_bottom, 8);
        viewIdMap.put(R.id.btn_sign_in_out, 9);
        viewIdMap.put(R.id.tv_sing_in_out, 10);
        viewIdMap.put(R.id.btn_save, 11);
        viewIdMap.put(R.id.iv_exit, 12);
    }

    /**
     * Starts at -1 and is set to 1 in the constructor. Any nonzero value counts as pending until
     * e() stores 0.
     */
    public long dirtyFlags = -1L;

    // constructor
    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 13, viewIdMap));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SettingsBaseBinding's parameter order, not slot order. They run: save
        // button (11), sign-in/out (9), name field (4), bottom and top guidelines (8, 3), exit
        // (12), language, music and sound (5 to 7), the two labels (1, 10) and the view (2).
        super(bindingComponent, root, 0, (Button) bindings[11]
                , (ImageView) bindings[9]
                , (EditText) bindings[4]
                , (Guideline) bindings[8]
                , (Guideline) bindings[3]
                , (ImageView) bindings[12]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (View) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag, so a later lookup from the
        // view returns it.
        root.setTag(R.id.dataBinding, this);

        {
            synchronized (this) {
                // Written under the same instance lock that e() and hasPendingBindings take when
                // they reset or read the flags.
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
            // Any nonzero value is pending, including the initial -1 and the constructor's 1.
            return 0 != dirtyFlags;
        }
    }

    @Override
    public boolean onFieldChange(int localizedFieldId, Object obj, int fieldId) {
        // A field count of 0 is passed to the superclass, so there are no observed fields and this
        // always returns false.
        return false;
    }
}
