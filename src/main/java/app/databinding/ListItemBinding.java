/*
 * Binds six LiveData values of a PlayerViewModel to an image and three text views. l sets bits 1
 * to 32 for local fields 0 to 5, setViewModel sets 64 and the constructor sets 128. e() takes and
 * clears the bits under the lock, reads each LiveData whose mask matches, then applies the values.
 * The image receives both a visibility from avatarVisible and the avatar string, while title
 * receives both a visibility from statusVisible and the agent name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapters.ChatBindingsKt;
import com.game.strategy.R;
import player.PlayerViewModel;
import text.TextBinder;

public class ListItemBinding
  extends DgItemAgentTextBinding
{
  /**
   * Starts with all bits set until the constructor replaces it with 128; this class accesses it
   * only while holding this binding's lock.
   */
  public long mDirtyFlags = -1L;

  public ListItemBinding(DataBindingComponent bindingComponent, View root)
  {
    // No id map is passed, and 5 covers indices 0 to 4, all of which the private constructor
    // casts.
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 5, null));
  }

  private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // 6 matches the local field ids 0 to 5 that e() passes to r and that l accepts. image, name,
    // title and subtitle are inherited fields filled from bindings indices 1 to 4.
    super(bindingComponent, root, 6, (AppCompatImageView)bindings[1], (TextView)bindings[3], (AppCompatTextView)bindings[2], (TextView)bindings[4]);
    this.image.setTag(null);
    ((FrameLayout)bindings[0]).setTag(null);
    this.name.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Only bit 128 is set, and 255 and all six read masks (193, 194, 196, 200, 208 and 224)
      // contain it, so the first pass binds every view.
      this.mDirtyFlags = 128L;
    }
    o();
  }

  @Override
  public boolean g() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void e() {
    long dirtyFlags = 0L;
      long viewOnlineVisibilityMDirtyFlags = 0L;
      long statusTextMDirtyFlags = 0L;
      String statusTextViewModelTitleString;
      Long timestampViewModelTimestampGetValue;
      int viewOnlineVisibilityMInt;
      String viewIconViewModelAvatarString;
      String nameViewModelAgentNameString;
      int statusBoxvisibility;
      synchronized (this) {
          // Copying and then zeroing under the lock keeps bits set during this pass for the next
          // pass instead of losing them.
          dirtyFlags = this.mDirtyFlags;
          this.mDirtyFlags = 0L;
      }
      PlayerViewModel viewModel = this.mViewModel;
      // 255 covers bits 1 to 128, so any pending change enters here. For example, a changed avatar
      // alone gives flags 8, which only masks 200 and 255 match.
      if ((dirtyFlags & 255L) != 0L) {
          // 193 is 128|64|1: this runs on the first pass, after a new view model, or when l
          // reports local field 0.
          if ((dirtyFlags & 193L) != 0L) {
              LiveData<Long> viewModelTimestamp = null;
              if (viewModel != null) {
                  viewModelTimestamp = viewModel.timestamp;
              }
              r(0, viewModelTimestamp);


              timestampViewModelTimestampGetValue = null;
              if (viewModelTimestamp != null) {
                  timestampViewModelTimestampGetValue = viewModelTimestamp.getValue();
              }
          }
          else {
              timestampViewModelTimestampGetValue = null;
          }
          if ((dirtyFlags & 194L) != 0L) {
              LiveData<String> viewModelTitle = null;
              if (viewModel != null) {
                  viewModelTitle = viewModel.title;
              }
              r(1, viewModelTitle);


              statusTextViewModelTitleString = null;
              if (viewModelTitle != null) {
                  statusTextViewModelTitleString = viewModelTitle.getValue();
              }
          }
          else {
              statusTextViewModelTitleString = null;
          }
          if ((dirtyFlags & 196L) != 0L) {
              LiveData<Boolean> viewModelSubtitle = null;
              if (viewModel != null) {
                  viewModelSubtitle = viewModel.statusVisible;
              }
              r(2, viewModelSubtitle);


              // The boolean p returns for statusVisible gives title 0 (View.VISIBLE) when true and
              // 8 (View.GONE) when false. A null view model or a null LiveData passes null to p.
              boolean viewOnlineVisibilityViewModelSubtitleGetValue = ViewDataBinding.p((viewModelSubtitle != null) ? viewModelSubtitle.getValue() : null);
              if ((dirtyFlags & 196L) != 0L) {
                  if (viewOnlineVisibilityViewModelSubtitleGetValue) {
                      viewOnlineVisibilityMDirtyFlags = 512L;
                  }
                  else {
                      viewOnlineVisibilityMDirtyFlags = 256L;
                  }
                  dirtyFlags |= viewOnlineVisibilityMDirtyFlags;
              }
              viewOnlineVisibilityMInt = viewOnlineVisibilityViewModelSubtitleGetValue ? 0 : 8;
          }
          else {
              viewOnlineVisibilityMInt = 0;
          }
          if ((dirtyFlags & 200L) != 0L) {
              LiveData<String> viewModelAvatar = null;
              if (viewModel != null) {
                  viewModelAvatar = viewModel.avatar;
              }
              r(3, viewModelAvatar);


              viewIconViewModelAvatarString = null;
              if (viewModelAvatar != null) {
                  viewIconViewModelAvatarString = viewModelAvatar.getValue();
              }
          }
          else {
              viewIconViewModelAvatarString = null;
          }
          if ((dirtyFlags & 208L) != 0L) {
              LiveData<String> viewModelAgentName = null;
              if (viewModel != null) {
                  viewModelAgentName = viewModel.agentName;
              }
              r(4, viewModelAgentName);


              nameViewModelAgentNameString = null;
              if (viewModelAgentName != null) {
                  nameViewModelAgentNameString = viewModelAgentName.getValue();
              }
          }
          else {
              nameViewModelAgentNameString = null;
          }
          if ((dirtyFlags & 224L) != 0L) {
              LiveData<Boolean> viewModelStatus = null;
              if (viewModel != null) {
                  viewModelStatus = viewModel.avatarVisible;
              }
              r(5, viewModelStatus);


              // Follows the same pattern for avatarVisible, but the result sets the visibility of
              // image rather than a text view.
              boolean statusBoxViewModelStatusGetValue = ViewDataBinding.p((viewModelStatus != null) ? viewModelStatus.getValue() : null);
              if ((dirtyFlags & 224L) != 0L) {
                  if (statusBoxViewModelStatusGetValue) {
                      statusTextMDirtyFlags = 2048L;
                  }
                  else {
                      statusTextMDirtyFlags = 1024L;
                  }
                  dirtyFlags |= statusTextMDirtyFlags;
              }
              statusBoxvisibility = statusBoxViewModelStatusGetValue ? 0 : 8;
          }
          else {
              statusBoxvisibility = 0;
          }
      }
      else {
          // Every apply mask below is a subset of 255, so none of them runs here; these values
          // exist only to satisfy Java's definite-assignment rule.
          viewOnlineVisibilityMInt = 0;
          statusBoxvisibility = 0;
          timestampViewModelTimestampGetValue = null;
          statusTextViewModelTitleString = null;
          viewIconViewModelAvatarString = null;
          nameViewModelAgentNameString = null;
      }
      if ((dirtyFlags & 224L) != 0L) {
          // This visibility (mask 224) and the avatar string from the next call (mask 200) both
          // target image, each under its own bit.
          this.image.setVisibility(statusBoxvisibility);
      }
      if ((dirtyFlags & 200L) != 0L) {
          ChatBindingsKt.loadAvatar(this.image, viewIconViewModelAvatarString);
      }
      if ((dirtyFlags & 194L) != 0L) {
          // The title LiveData's string goes to the name view through TextBinder.
          TextBinder.setText(this.name, statusTextViewModelTitleString);
      }
      if ((dirtyFlags & 196L) != 0L) {
          this.title.setVisibility(viewOnlineVisibilityMInt);
      }
      if ((dirtyFlags & 208L) != 0L) {
          ChatBindingsKt.bindAgentName(this.title, nameViewModelAgentNameString);
      }
      if ((dirtyFlags & 193L) != 0L) {
          ChatBindingsKt.bindTimestamp(this.subtitle, timestampViewModelTimestampGetValue);
      }
  }

  @Override
  public boolean l(int localFieldId, Object object, int fieldId) {
      // Local field id n maps to bit 1 shifted left by n, for n from 0 to 5 with fieldId 0. Any
      // other pair returns false and marks nothing.
      if (localFieldId == 0 && fieldId == 0) {
          synchronized (this) {
              this.mDirtyFlags |= 1L;
              return true;
          }
      }
      if (localFieldId == 1 && fieldId == 0) {
          synchronized (this) {
              this.mDirtyFlags |= 2L;
              return true;
          }
      }
      if (localFieldId == 2 && fieldId == 0) {
          synchronized (this) {
              this.mDirtyFlags |= 4L;
              return true;
          }
      }
      if (localFieldId == 3 && fieldId == 0) {
          synchronized (this) {
              this.mDirtyFlags |= 8L;
              return true;
          }
      }
      if (localFieldId == 4 && fieldId == 0) {
          synchronized (this) {
              this.mDirtyFlags |= 16L;
              return true;
          }
      }
      if (localFieldId == 5 && fieldId == 0) {
          synchronized (this) {
              this.mDirtyFlags |= 32L;
              return true;
          }
      }
      return false;
  }

  @Override
  public void setViewModel(PlayerViewModel ViewModel) {
      // Bit 64 is in every read mask, so the next e() re-reads all six LiveData from the new view
      // model, or reads nothing from a null one.
      this.mViewModel = ViewModel;
      synchronized (this) {
          this.mDirtyFlags |= 64L;
      }
      b(3);
      o();
  }
}
