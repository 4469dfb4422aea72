/*
 * Fills a banner's single status text from a BannerViewModel by formatting its reason and attempt
 * LiveData values into the chat_system_disconnected string resource. onFieldChange reports changes
 * by slot (0 for reason, 1 for attempt), and setViewModel supplies a new model; both set bits in
 * dirtyFlags. e() clears those bits under the lock and rebuilds the whole text whenever any
 * relevant bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.game.strategy.R;

import banner.BannerViewModel;
import text.TextBinder;

public class DisconnectedBannerBinding extends BannerBinding {

    public DisconnectedBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 2 as the LiveData slot count and casts slot 0 of the single-slot array returned
        // by k as the status text view.
        super(bindingComponent, root, 2
            , (AppCompatTextView) ViewDataBinding.k(bindingComponent, root, 1, null)[0]
            );
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // Only the initial-bind bit 0x10 is set; it falls inside e()'s mask 0x1b, so the
                // first pass builds the text.
                this.dirtyFlags = 0x10L;
        }
        o();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReason((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAttempt((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 for reason and returns true, and other ids are ignored. The attempt
     * handler below does the same with bit 0x2.
     */
    private boolean onChangeViewModelReason(LiveData<String> ViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttempt(LiveData<Integer> ViewModelAttempt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so a change made during the rebuild
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelReasonDataGet = null;
        java.lang.Integer viewModelAttemptDataGet = null;
        java.lang.String statusTextAndroidStringChatSystemDisconnectedViewModelAttemptDataGetViewModelReasonDataGet = null;
        LiveData<String> viewModelReason = null;
        LiveData<Integer> viewModelAttempt = null;
        BannerViewModel viewModel = mViewModel;

        // 0x1b is reason 0x1, attempt 0x2, model 0x8 and initial 0x10. Because there is a single
        // shared section, a change to either value re-reads and re-registers both LiveData.
        if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.reason;
                    // read viewModel.attempt
                    viewModelAttempt = viewModel.attempt;
                }
                updateLiveDataRegistration(0, viewModelReason);
                updateLiveDataRegistration(1, viewModelAttempt);

                // A null model or LiveData leaves the value null, and that null is still passed on
                // as a format argument.
                if (viewModelReason != null) {
                    // read viewModel.reason.getValue()
                    viewModelReasonDataGet = viewModelReason.getValue();
                }
                // The format receives attempt first and reason second; for example, attempt 3 and
                // reason "timeout" become the arguments (3, "timeout").
                if (viewModelAttempt != null) {
                    // read viewModel.attempt.getValue()
                    viewModelAttemptDataGet = viewModelAttempt.getValue();
                }

                // read @string/chat_system_disconnected
                statusTextAndroidStringChatSystemDisconnectedViewModelAttemptDataGetViewModelReasonDataGet = this.statusText.getResources().getString(R.string.chat_system_disconnected, viewModelAttemptDataGet, viewModelReasonDataGet);
        }
        // The same mask guards the write, so the text is replaced only on a pass that rebuilt it.
        if ((dirtyFlags & 0x1bL) != 0) {
            TextBinder.setText(this.statusText, statusTextAndroidStringChatSystemDisconnectedViewModelAttemptDataGetViewModelReasonDataGet);
        }
    }

    /**
     * Stores the model and sets bit 0x8, which is part of the 0x1b mask, so the next e() reads
     * both LiveData from the new model.
     */
    @Override
    public void setViewModel(BannerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        o();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reason
        flag 1 (0x2L): viewModel.attempt
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
