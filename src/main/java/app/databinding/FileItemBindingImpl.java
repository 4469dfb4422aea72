/*
 * Binds an uploading-file row to an AgentViewModel by observing six of its LiveData fields:
 * timestamp, isAvailable, chatState, agentName, agentId and isOnline. A change reported by slot
 * through onFieldChange, or a new model from setViewModel, sets a bit in dirtyFlags. e() takes and
 * clears those bits under the lock, re-reads and re-registers only the LiveData whose section mask
 * matches, then writes only the matching views. chatState becomes a progress or error title, and
 * agentId is shown as a byte, kilobyte or megabyte size. The two booleans drive visibilities, and
 * timestamp goes through a shared binding adapter.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.game.strategy.R;

import app.action.MessageViewHolder;
import app.binding.adapters.ChatBindingsKt;
import download.DownloadState;
import download.DownloadStatus;
import app.chat.state.AgentViewModel;
import text.TextBinder;

public class FileItemBindingImpl extends FileItemBinding {

    /**
     * Maps the mediaContainer id to slot 8; the constructor passes slot 8 as rootLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mediaContainer, 8);
    }

    public FileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes root, nine slots and sViewsWithIds to k, and forwards the array to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 9, sViewsWithIds));
    }

    private FileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the LiveData slot count, matching slots 0 to 5 in onFieldChange and e(). In the
        // base constructor's parameter order, title comes from slot 6, subtitle 4, size 5, state
        // 1, icon 3, progress 2 and speed 7.
        super(bindingComponent, root, 6
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[7]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.sizeText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.stateText.setTag(null);
        this.iconView.setTag(null);
        this.progressBar.setTag(null);
        this.speedText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // Only the initial-bind bit 0x100 is set; it belongs to every section mask in e(),
                // so the first pass fills all the views.
                this.dirtyFlags = 0x100L;
        }
        o();
    }

    /**
     * True while any dirty bit is set, checked under the same lock every writer uses.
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
     * Maps each registration slot back to its bit: 0 timestamp 0x1, 1 isAvailable 0x2, 2 chatState
     * 0x4, 3 agentName 0x8, 4 agentId 0x10, 5 isOnline 0x20. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimestampData((LiveData<Long>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAvailableData((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelChatStateData((LiveData<DownloadState>) object, fieldId);
            case 3 :
                return onChangeViewModelAgentNameData((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAgentIdData((LiveData<Long>) object, fieldId);
            case 5 :
                return onChangeViewModelIsOnlineData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimestampData(LiveData<Long> ViewModelTimestampData, int fieldId) {
        // Each handler reacts only to fieldId 0 by setting its bit and returning true; other ids
        // change nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAvailableData(LiveData<Boolean> ViewModelIsAvailableData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatStateData(LiveData<DownloadState> ViewModelChatStateData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgentNameData(LiveData<String> ViewModelAgentNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgentIdData(LiveData<Long> ViewModelAgentIdData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnlineData(LiveData<Boolean> ViewModelIsOnlineData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step, so changes arriving while views
        // are written are kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every section uses the same model even if setViewModel runs during this
        // pass.
        AgentViewModel viewModel = mViewModel;
        java.lang.Long timestampDataGet = null;
        int viewModelIsAvailableDataGetInt0ViewGONE = 0;
        int viewModelIsAvailableDataGetInt4Int0 = 0;
        DownloadState viewModelChatStateDataGet = null;
        java.lang.String agentNameDataGet = null;
        // Stays 0 unless the agentId section runs and finds a value; a null value also ends as 0.
        long viewModelAgentIdDataGet = 0L;
        int viewModelIsOnlineDataGetInt0ViewGONE = 0;

        // 0x1bf covers bits 0 to 5, the model bit 0x80 and the initial-bind bit 0x100. Each
        // section mask adds one LiveData bit to 0x180, for example 0x181 for timestamp.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Long> viewModelTimestampData = null;
                if (viewModel != null) {
                    // read viewModel.timestamp
                    viewModelTimestampData = viewModel.timestamp;
                }
                updateLiveDataRegistration(0, viewModelTimestampData);
                if (viewModelTimestampData != null) {
                    // read viewModel.timestamp.getValue()
                    timestampDataGet = viewModelTimestampData.getValue();
                }
            }
            // A null model, LiveData or value unboxes to false. True gives the icon VISIBLE and
            // the progress bar INVISIBLE; false gives the icon GONE and the progress bar VISIBLE,
            // so only one of them is ever shown.
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> viewModelIsAvailableData = null;
                if (viewModel != null) {
                    // read viewModel.isAvailable
                    viewModelIsAvailableData = viewModel.isAvailable;
                }
                updateLiveDataRegistration(1, viewModelIsAvailableData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAvailable.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAvailableDataGet = ViewDataBinding.safeUnbox(viewModelIsAvailableData != null ? viewModelIsAvailableData.getValue() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAvailableDataGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAvailable.getValue())) ? (0) : (View.GONE)
                viewModelIsAvailableDataGetInt0ViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAvailableDataGet) ? (View.VISIBLE) : (View.GONE));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAvailable.getValue())) ? (4) : (0)
                viewModelIsAvailableDataGetInt4Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAvailableDataGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // chatState is kept as is; the title is derived from its status further down.
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<DownloadState> viewModelChatStateData = null;
                if (viewModel != null) {
                    // read viewModel.chatState
                    viewModelChatStateData = viewModel.chatState;
                }
                updateLiveDataRegistration(2, viewModelChatStateData);
                if (viewModelChatStateData != null) {
                    // read viewModel.chatState.getValue()
                    viewModelChatStateDataGet = viewModelChatStateData.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<String> viewModelAgentNameData = null;
                if (viewModel != null) {
                    // read viewModel.agentName
                    viewModelAgentNameData = viewModel.agentName;
                }
                updateLiveDataRegistration(3, viewModelAgentNameData);
                if (viewModelAgentNameData != null) {
                    // read viewModel.agentName.getValue()
                    agentNameDataGet = viewModelAgentNameData.getValue();
                }
            }
            // agentId is unboxed by hand: a null model, LiveData or value leaves 0, which later
            // formats as a size of 0 bytes.
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Long> viewModelAgentIdData = null;
                if (viewModel != null) {
                    // read viewModel.agentId
                    viewModelAgentIdData = viewModel.agentId;
                }
                updateLiveDataRegistration(4, viewModelAgentIdData);
                java.lang.Long viewModelAgentIdDataGetBoxed = null;
                if (viewModelAgentIdData != null) {
                    // read viewModel.agentId.getValue()
                    viewModelAgentIdDataGetBoxed = viewModelAgentIdData.getValue();
                }
                if (viewModelAgentIdDataGetBoxed != null) {
                    viewModelAgentIdDataGet = viewModelAgentIdDataGetBoxed;
                } else {
                    viewModelAgentIdDataGet = 0L;
                }
            }
            // A false or null isOnline hides stateText with GONE, and true shows it.
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Boolean> viewModelIsOnlineData = null;
                if (viewModel != null) {
                    // read viewModel.isOnline
                    viewModelIsOnlineData = viewModel.isOnline;
                }
                updateLiveDataRegistration(5, viewModelIsOnlineData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnline.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlineDataGet = ViewDataBinding.safeUnbox(viewModelIsOnlineData != null ? viewModelIsOnlineData.getValue() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlineDataGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnline.getValue())) ? (0) : (View.GONE)
                viewModelIsOnlineDataGetInt0ViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlineDataGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Only Progress and Error statuses change the title, and both make it non-clickable and
        // non-focusable. A null state, a null status or any other status leaves the title as it
        // was.
        if ((dirtyFlags & 0x184L) != 0) {
            TextView statusView = this.titleText;
            Context context = statusView.getContext();
            DownloadStatus downloadStatus;
            if (viewModelChatStateDataGet == null) {
                downloadStatus = null;
            } else {
                downloadStatus = viewModelChatStateDataGet.status;
            }
            if (downloadStatus != null) {
                java.lang.String downloadStatusTitle;
                if (downloadStatus instanceof DownloadStatus.Progress) {
                    statusView.setClickable(false);
                    statusView.setFocusable(false);
                    // A Progress status with percent 42 produces "42% " followed by the
                    // download_status_loading string.
                    downloadStatusTitle = ((DownloadStatus.Progress) downloadStatus).percent + "% " + context.getString(R.string.download_status_loading);
                    statusView.setText(downloadStatusTitle);
                } else if (downloadStatus instanceof DownloadStatus.Error) {
                    statusView.setClickable(false);
                    statusView.setFocusable(false);
                    downloadStatusTitle = context.getString(R.string.download_status_error);
                    statusView.setText(downloadStatusTitle);
                }
            }
        }
        // The subtitle shows agentName through TextBinder, passing null when the model or LiveData
        // is missing.
        if ((dirtyFlags & 0x188L) != 0) {
            TextBinder.setText(this.subtitleText, agentNameDataGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextView sizeView = this.sizeText;
            // agentId is treated as a byte count with decimal units: 512 formats as 512.0 with
            // format_file_size_b, 1500 as 1.5 with format_file_size_kb, and 2500000 as 2.5 with
            // format_file_size_mb. A negative value fails both range tests and goes to the
            // megabyte branch.
            Context context = sizeView.getContext();
            // bytes up to 999, kilobytes up to 999999, megabytes otherwise
            sizeView.setText(0L <= viewModelAgentIdDataGet && viewModelAgentIdDataGet <= 999L
                    ? context.getString(R.string.format_file_size_b, Double.valueOf(viewModelAgentIdDataGet))
                    : 1000L <= viewModelAgentIdDataGet && viewModelAgentIdDataGet <= 999999L
                    ? context.getString(R.string.format_file_size_kb, Double.valueOf(viewModelAgentIdDataGet / 1000.0))
                    : context.getString(R.string.format_file_size_mb, Double.valueOf(viewModelAgentIdDataGet / Math.pow(10.0, 6))));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.stateText.setVisibility(viewModelIsOnlineDataGetInt0ViewGONE);
        }
        // Both views depend on the same isAvailable result, so they are updated together under the
        // same mask.
        if ((dirtyFlags & 0x182L) != 0) {
            this.iconView.setVisibility(viewModelIsAvailableDataGetInt0ViewGONE);
            this.progressBar.setVisibility(viewModelIsAvailableDataGetInt4Int0);
        }
        // speedText gets the timestamp value, or null when it is missing, through the shared
        // bindTimestamp adapter.
        if ((dirtyFlags & 0x181L) != 0) {
            ChatBindingsKt.bindTimestamp(this.speedText, timestampDataGet);
        }
    }

    /**
     * Stores the model and sets bit 0x80, which is in every section mask, so the next e() re-reads
     * and re-registers all six LiveData from it.
     */
    @Override
    public void setViewModel(AgentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        o();
    }

    @Override
    public void setItemState(MessageViewHolder itemState) {
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timestamp
        flag 1 (0x2L): viewModel.isAvailable
        flag 2 (0x4L): viewModel.chatState
        flag 3 (0x8L): viewModel.agentName
        flag 4 (0x10L): viewModel.agentId
        flag 5 (0x20L): viewModel.isOnline
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAvailable.getValue()) is false
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAvailable.getValue()) is true
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAvailable.getValue()) is false
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAvailable.getValue()) is true
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnline.getValue()) is false
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnline.getValue()) is true
    flag mapping end*/
}
