/*
 * Binds a GameState's five LiveData values to this layout's views and sends clicks on title to
 * MessageViewHolder.downloadFile. l sets bits 1 to 16 for local fields 0 to 4, setPlayer sets 32,
 * setState sets 64 and the constructor sets 128. e() takes and clears the bits under the lock,
 * re-reads only the LiveData whose masks match, and applies the values. The media value feeds both
 * title and subtitle.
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

import app.action.MessageViewHolder;
import app.binding.adapters.ChatBindingsKt;
import app.media.MediaInfo;
import callback.ClickHandlers;
import com.game.strategy.R;
import message.ImageInfo;
import state.GameState;

public class PlayerBinding
  extends PlayerBaseBinding
  implements ClickHandlers.OnClickHandler
{
  /**
   * Attached to title only in the e() pass that sees bit 128, and only the constructor sets that
   * bit.
   */
  public final View.OnClickListener mClickListener;
  public long mDirtyFlags = -1L;

  public PlayerBinding(DataBindingComponent bindingComponent, View root) {
    // BUBBLE_IDS maps R.id.bubble to index 7, the highest index, and 8 is one more than that; the
    // private constructor casts indices 0 to 7.
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 8, BUBBLE_IDS));
  }

  private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {

    // 5 matches local field ids 0 to 4. Following PlayerBaseBinding's parameter order, root comes
    // from index 7, title from 4, subtitle from 3, statusText from 1, image from 2, icon from 6
    // and badge from 5.
    super(bindingComponent, root, 5, (ConstraintLayout)bindings[7], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3], (TextView)bindings[1], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[6], (TextView)bindings[5]);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    ((LinearLayout)bindings[0]).setTag(null);
    this.statusText.setTag(null);
    this.image.setTag(null);
    this.icon.setTag(null);
    this.badge.setTag(null);
    // root here is the View parameter, which shadows the inherited ConstraintLayout field root
    // taken from index 7.
    root.setTag(R.id.dataBinding, this);
    mClickListener = new ClickHandlers(this, 1);
    synchronized (this) {
      // Every read mask (193, 194, 196, 200 and 208) and the listener mask 128 contain 128, so the
      // first pass binds every view and attaches the listener.
      mDirtyFlags = 128L;
    }
    o();
  }


  @Override
  public final void onClick(int viewClickId, View viewHandler)
  {
    MessageViewHolder viewModel = mPlayer;
    // mPlayer is read at click time. Bit 32 from setPlayer is in no mask of e(), so a new player
    // needs no rebinding pass to take effect.
    Boolean viewModelNotNull = viewModel != null;
    if (viewModelNotNull) {
      viewModel.downloadFile();
    }
  }

  @Override
  public void e() {
    long dirtyFlags = 0L;
    int statusTextVisibility = 0;
    long dirtyFlagsStatus = 0L;
    Long stateVisibleGetValue;
    MediaInfo stateTitleGetValue;
    ImageInfo stateTimestampGetValue;
    String stateSubTitleGetValue;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    GameState stateVisible = mState;
    // 223 is 1|2|4|8|16|64|128, every bit except 32. For example, flags of 32 alone from setPlayer
    // skip all the reads and every apply block below.
    if ((dirtyFlags & 223L) != 0L) {



      if ((dirtyFlags & 193L) != 0L) {
        LiveData<Long> stateStatus = null;
        if (stateVisible != null) {
          stateStatus = stateVisible.timestamp;
        }
        r(0, stateStatus);


        stateVisibleGetValue = null;
        if (stateStatus != null) {
          stateVisibleGetValue = stateStatus.getValue();
        }
      }
      else {
        stateVisibleGetValue = null;
      }
      if ((dirtyFlags & 194L) != 0L) {
        LiveData<MediaInfo> stateTitle = null;
        if (stateVisible != null) {
          stateTitle = stateVisible.media;
        }
        r(1, stateTitle);


        stateTitleGetValue = null;
        if (stateTitle != null) {
          stateTitleGetValue = stateTitle.getValue();
        }
      }
      else {
        stateTitleGetValue = null;
      }
      if ((dirtyFlags & 196L) != 0L) {
        LiveData<ImageInfo> stateTimestamp = null;
        if (stateVisible != null) {
          stateTimestamp = stateVisible.imageInfo;
        }
        r(2, stateTimestamp);


        stateTimestampGetValue = null;
        if (stateTimestamp != null) {
          stateTimestampGetValue = stateTimestamp.getValue();
        }
      }
      else {
        stateTimestampGetValue = null;
      }
      if ((dirtyFlags & 200L) != 0L) {
        LiveData<Boolean> stateBadge = null;
        if (stateVisible != null) {
          stateBadge = stateVisible.statusVisible;
        }
        r(3, stateBadge);


        // The boolean p returns for statusVisible gives statusText 0 (View.VISIBLE) when true and
        // 8 (View.GONE) when false. A null state or a null LiveData passes null to p.
        boolean tempAppS= ViewDataBinding.p((stateBadge != null) ? stateBadge.getValue() : null);
        if ((dirtyFlags & 200L) != 0L) {
          if ((tempAppS)){
            dirtyFlagsStatus = 512L;
          }
          else{
            dirtyFlagsStatus = 256L;
          }
          dirtyFlags |= dirtyFlagsStatus;
        }
        if (!tempAppS ) {
          statusTextVisibility = 8;
        }else{
          statusTextVisibility = 0;
        }
      }
      if ((dirtyFlags & 208L) != 0L) {
        LiveData<String> stateSubTitle = null;
        if (stateVisible != null) {
          stateSubTitle = stateVisible.fileIcon;
        }
        r(4, stateSubTitle);



        if (stateSubTitle != null) {
          stateSubTitleGetValue = stateSubTitle.getValue();
        }
        else {
          stateSubTitleGetValue = null;
        }
      }else{
        stateSubTitleGetValue = null;
      }
    }
    else {
      // Every apply mask below is a subset of 223, so these values are never applied; they only
      // satisfy Java's definite-assignment rule.
      statusTextVisibility = 0;
      stateVisibleGetValue = null;
      stateTitleGetValue = null;
      stateTimestampGetValue = null;
      stateSubTitleGetValue = null;
    }
    if ((dirtyFlags & 128L) != 0L) {
      this.title.setOnClickListener(this.mClickListener);
    }
    if ((dirtyFlags & 194L) != 0L) {
      // One media value drives both calls: bindDownloadAction targets title, which also carries
      // the click listener, and bindFileName targets subtitle.
      ChatBindingsKt.bindDownloadAction(this.title, stateTitleGetValue);
      ChatBindingsKt.bindFileName(this.subtitle, stateTitleGetValue);
    }
    if ((dirtyFlags & 200L) != 0L) {
      this.statusText.setVisibility(statusTextVisibility);
    }
    if ((dirtyFlags & 208L) != 0L) {
      ChatBindingsKt.bindFileIcon(this.image, stateSubTitleGetValue);
    }
    if ((dirtyFlags & 196L) != 0L) {
      ChatBindingsKt.bindMessageStatus(this.icon, stateTimestampGetValue);
    }
    if ((dirtyFlags & 193L) != 0L) {
      ChatBindingsKt.bindTimestamp(this.badge, stateVisibleGetValue);
    }
  }

  @Override
  public boolean l(int localFieldId, Object object, int fieldId) {
    // Local field id n maps to bit 1 shifted left by n, for n from 0 to 4 with fieldId 0. Any
    // other pair returns false and marks nothing.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    if (localFieldId == 1 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    if (localFieldId == 2 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    if (localFieldId == 3 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 8L;
      }
      return true;
    }
    if (localFieldId == 4 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setState(GameState GameState) {
    mState = GameState;
    synchronized (this) {
      // Bit 64 is in every read mask, so the next e() re-reads all five LiveData from the new
      // state.
      mDirtyFlags |= 64L;
    }

    b(3);

    o();
  }

  @Override
  public boolean g() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setPlayer(MessageViewHolder PlayerModelViewModel) {
    mPlayer = PlayerModelViewModel;
    synchronized (this) {
      mDirtyFlags |= 32L;
    }

    b(2);

    o();
  }

  public static final SparseIntArray BUBBLE_IDS = new SparseIntArray();
  static {
    BUBBLE_IDS.put(R.id.bubble, 7);
  }
}
