/*
 * Binds a chat list row to a ChatViewModel whose four LiveData fields (name, avatar, timestamp,
 * isOnline) each drive one view. A change to any of them, or a new model from setProfile, sets a
 * bit in dirtyFlags. The pending check g() reports those bits. e() takes and clears them under the
 * object lock, re-reads only the sections whose mask overlaps them, and writes only the matching
 * views. Each section re-registers its LiveData under a fixed slot number, and onFieldChange maps
 * that same slot back to the bit to set. The constructor starts with only the initial-bind bit, so
 * the first e() pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.game.strategy.R;

import app.binding.adapters.ChatBindingsKt;
import app.chat.ChatViewModel;
import message.ImageInfo;
import text.TextBinder;

public class ChatItemBinding extends ProfileBaseBinding {

    /**
     * Maps the bubble view id to slot 5 of the bindings array; the constructor reads slot 5 as the
     * ConstraintLayout it passes to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bubble, 5);
    }

    public ChatItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passes root, a slot count of 6 and sViewsWithIds to k, then forwards the resulting array
        // to the private constructor, which casts each slot by index.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6, sViewsWithIds));
    }

    private ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 4 matches the four LiveData slots, 0 to 3, that e() registers and
        // onFieldChange handles; the remaining arguments are array slots cast to their view types.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the tag on each bound view once the views have been taken from the array.
        this.name.setTag(null);
        this.level.setTag(null);
        this.avatar.setTag(null);
        this.rank.setTag(null);
        // Stores this binding on root under the dataBinding id, so code holding only the root view
        // can get the binding back from its tag.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // Starts with only bit 0x20, the initial-bind bit; it is part of every section
                // mask in e(), so the first pass reads all four LiveData values and sets every
                // view.
                this.dirtyFlags = 0x20L;
        }
        o();
    }

    /**
     * Reports whether a change is still waiting for e(): true while any bit of dirtyFlags is set,
     * read under the same lock the writers use.
     */
    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Receives the slot number that e() gave to updateLiveDataRegistration: slot 0 marks name, 1
     * avatar, 2 timestamp and 3 isOnline; any other slot is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameData((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarData((LiveData<ImageInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelTimestampData((LiveData<Long>) object, fieldId);
            case 3 :
                return onChangeViewModelIsOnlineData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameData(LiveData<String> ViewModelNameData, int fieldId) {
        // Only fieldId 0 counts as a change: it sets bit 0x1 and returns true, and any other id
        // leaves the flags alone and returns false. The three handlers below follow the same rule
        // with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarData(LiveData<ImageInfo> ViewModelAvatarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimestampData(LiveData<Long> ViewModelTimestampData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnlineData(LiveData<Boolean> ViewModelIsOnlineData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        // Copies and clears the pending bits in one locked step, so a change that arrives while
        // the views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelNameDataGet = null;
        java.lang.Long viewModelTimestampDataGet = null;
        ImageInfo viewModelAvatarDataGet = null;
        int viewModelIsOnlineDataGetInt0ViewVISIBLEViewGONE = 0;
        // Reads mProfile once, so every section below works from the same model even if setProfile
        // replaces it during this pass; a null model leaves every LiveData reference and value
        // null.
        ChatViewModel viewModel = mProfile;

        // 0x3f covers bits 0 to 5: the four LiveData bits, the model bit 0x10 and the initial-bind
        // bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each section mask is its own LiveData bit plus 0x10 and 0x20, for example 0x31 for
            // name. A lone timestamp change (flags 0x4) therefore skips this block, and only the
            // 0x34 section and the rank update run.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> viewModelNameData = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelNameData = viewModel.name;
                }
                // Re-registers slot 0 against the current model's name LiveData, which is the slot
                // that onFieldChange maps back to bit 0x1.
                updateLiveDataRegistration(0, viewModelNameData);
                if (viewModelNameData != null) {
                    // read viewModel.name.getValue()
                    viewModelNameDataGet = viewModelNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<ImageInfo> viewModelAvatarData = null;
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatarData = viewModel.avatar;
                }
                updateLiveDataRegistration(1, viewModelAvatarData);
                if (viewModelAvatarData != null) {
                    // read viewModel.avatar.getValue()
                    viewModelAvatarDataGet = viewModelAvatarData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Long> viewModelTimestampData = null;
                if (viewModel != null) {
                    // read viewModel.timestamp
                    viewModelTimestampData = viewModel.timestamp;
                }
                updateLiveDataRegistration(2, viewModelTimestampData);
                if (viewModelTimestampData != null) {
                    // read viewModel.timestamp.getValue()
                    viewModelTimestampDataGet = viewModelTimestampData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelIsOnlineData = null;
                if (viewModel != null) {
                    // read viewModel.isOnline
                    viewModelIsOnlineData = viewModel.isOnline;
                }
                // A null model, null LiveData or null value unboxes to false, so level becomes
                // GONE in those cases; true makes it VISIBLE.
                updateLiveDataRegistration(3, viewModelIsOnlineData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnline.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlineDataGet = ViewDataBinding.safeUnbox(viewModelIsOnlineData != null ? viewModelIsOnlineData.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlineDataGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnline.getValue())) ? (View.VISIBLE) : (View.GONE)
                viewModelIsOnlineDataGetInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlineDataGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written only for sections whose bits were set. The null or 0 defaults of a
        // skipped section therefore never overwrite a view.
        if ((dirtyFlags & 0x31L) != 0) {
            TextBinder.setText(this.name, viewModelNameDataGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.level.setVisibility(viewModelIsOnlineDataGetInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // avatar and rank get the raw values through the Kotlin binding adapters; these values
            // are null when the model, the LiveData or the value is missing.
            ChatBindingsKt.loadBubbleAvatar(this.avatar, viewModelAvatarDataGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ChatBindingsKt.bindTimestamp(this.rank, viewModelTimestampDataGet);
        }
    }

    /**
     * Stores the new model and sets bit 0x10, which is in all four section masks, so the next e()
     * re-reads and re-registers every LiveData of the new model.
     */
    @Override
    public void setProfile(ChatViewModel profile) {
        this.mProfile = profile;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        o();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.avatar
        flag 2 (0x4L): viewModel.timestamp
        flag 3 (0x8L): viewModel.isOnline
        flag 4 (0x10L): profile
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnline.getValue()) is false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnline.getValue()) is true
    flag mapping end*/
}
