/*
 * Binds a CardViewModel's four LiveData values to the card's views and sends image clicks to a
 * MessageViewHolder. l sets bits 1, 2, 4 and 8 for local fields 0 to 3, setPlayer sets 16, setCard
 * sets 32 and the constructor sets 64. e() takes and clears those bits under the lock, reads only
 * the LiveData whose mask matches, and applies each value to its view. g() reports whether any bit
 * is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.action.MessageViewHolder;
import app.binding.adapters.ChatBindingsKt;
import app.media.MediaInfo;
import callback.ClickHandlers;
import card.CardViewModel;
import com.game.strategy.R;
import message.ImageInfo;

public class CardBinding
  extends CardBaseBinding
  implements ClickHandlers.OnClickHandler
{
  /**
   * Attached to image only in the e() pass that sees bit 64, and only the constructor sets that
   * bit.
   */
  public final View.OnClickListener mClickListener;
  public final TextView errorText;

  public final AppCompatImageView placeholderImage;
  /**
   * Starts with all bits set until the constructor replaces it with 64; this class reads and
   * writes it only while holding this binding's lock.
   */
  public long mDirtyFlags = -1L;

  public CardBinding(DataBindingComponent bindingComponent, View root)
  {
    // 11 is one more than index 10, the highest index in SPARSE_IDS; the private constructor casts
    // only indices 0 to 5.
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 11, SPARSE_IDS));
  }

  private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {

    // 4 matches the local field ids 0 to 3 that e() passes to r and that l accepts.
    super(bindingComponent, root, 4, (AppCompatImageView)bindings[3], (ConstraintLayout)bindings[2], (TextView)bindings[1]);
    this.image.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.errorText = ((TextView)bindings[4]);
    this.errorText.setTag(null);
    this.placeholderImage = ((AppCompatImageView)bindings[5]);
    this.placeholderImage.setTag(null);
    this.container.setTag(null);
    this.label.setTag(null);
    root.setTag(R.id.dataBinding, this);
    mClickListener = new ClickHandlers(this, 1);
    synchronized (this) {
      // Every mask e() tests (64, 97, 98, 100, 104 and 111) contains 64, so the first pass reads
      // all four LiveData and attaches the click listener.
      mDirtyFlags = 64L;
    }
    o();
  }

  @Override
  public final void onClick(int viewClickId, View viewHandler)
  {
    // mPlayer is read at click time rather than in e(). Bit 16 from setPlayer therefore appears in
    // no mask there, and a new player takes effect on the next click.
    MessageViewHolder viewModel = mPlayer;
    boolean viewModelNotNull = viewModel != null;
    if (viewModelNotNull) {
      viewModel.openImageViewer();
    }
  }

  @Override
  public void e() {
    long dirtyFlags = 0L;
    Long progressGetValue;
    MediaInfo cardCaptionGetValue;
    ImageInfo cardImageGetValue;
    int labelVisibility = 0;
    long dirtyFlagsLabelVisibility = 0;
    synchronized (this) {
      // Copying and then zeroing under the lock keeps any bits set by l or a setter during this
      // pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CardViewModel cardViewModel = mCard;
    // 111 is 1|2|4|8|32|64, the union of every mask below. For example, after only setPlayer
    // (flags 16) nothing is read or applied.
    if ((dirtyFlags & 111L) != 0L) {



      // 97 is 64|32|1, so the timestamp is re-read on the first pass, after setCard, or when l
      // reports local field 0.
      if ((dirtyFlags & 97L) != 0L) {
        LiveData<Long> cardTimestamp = null;
        if (cardViewModel != null) {
          cardTimestamp = cardViewModel.timestamp;
        }
        r(0, cardTimestamp);


        progressGetValue = null;
        if (cardTimestamp != null) {
          progressGetValue = cardTimestamp.getValue();
        }
      }
      else {
        progressGetValue = null;
      }
      if ((dirtyFlags & 98L) != 0L) {
        LiveData<MediaInfo> cardTitle = null;
        if (cardViewModel != null) {
          cardTitle = cardViewModel.media;
        }
        r(1, cardTitle);



        if (cardTitle != null) {
          cardCaptionGetValue = cardTitle.getValue();
        }else{
          cardCaptionGetValue=null;
        }
      }
      else {
        cardCaptionGetValue = null;
      }
      if ((dirtyFlags & 100L) != 0L) {
        LiveData<ImageInfo> cardImage = null;
        if (cardViewModel != null) {
          cardImage = cardViewModel.imageInfo;
        }
        r(2, cardImage);



        if (cardImage != null) {
          cardImageGetValue = cardImage.getValue();
        }else{
          cardImageGetValue=null;
        }
      }
      else {
        cardImageGetValue = null;
      }
      if ((dirtyFlags & 104L) != 0L) {
        LiveData<Boolean> cardStatus  = null;
        if (cardViewModel != null) {
          cardStatus = cardViewModel.statusVisible;
        }
        r(3, cardStatus);


        // A null card or a null LiveData passes null to p. Its boolean result gives 0
        // (View.VISIBLE) for true and 8 (View.GONE) for false.
        boolean cardVisibility= ViewDataBinding.p((cardStatus != null) ? cardStatus.getValue() : null);
        if ((dirtyFlags & 104L) != 0L) {
          if ((cardVisibility)){
            dirtyFlagsLabelVisibility = 256L;
          }
          else{
            dirtyFlagsLabelVisibility = 128L;
          }
          dirtyFlags |= dirtyFlagsLabelVisibility;
        }
        if (!cardVisibility ) {
          labelVisibility = 8;
        }else{
          labelVisibility = 0;
        }
      }
    }
    else {
      // Every apply mask below is a subset of 111, so these values are never applied; they exist
      // only to satisfy Java's definite-assignment rule.
      cardImageGetValue = null;
      cardCaptionGetValue = null;
      labelVisibility = 0;
      progressGetValue = null;
    }
    if ((dirtyFlags & 64L) != 0L) {
      this.image.setOnClickListener(this.mClickListener);
    }
    if ((dirtyFlags & 97L) != 0L) {
      ChatBindingsKt.bindTimestamp(this.errorText, progressGetValue);
    }
    if ((dirtyFlags & 100L) != 0L) {
      ChatBindingsKt.bindMessageStatus(this.placeholderImage, cardImageGetValue);
    }
    if ((dirtyFlags & 98L) != 0L) {
      ChatBindingsKt.bindMediaPreview(this.container, cardCaptionGetValue);
    }
    if ((dirtyFlags & 104L) != 0L) {
      this.label.setVisibility(labelVisibility);
    }
  }

  @Override
  public boolean l(int localFieldId, Object object, int fieldId) {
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
    return false;
  }

  @Override
  public void setCard(CardViewModel CardViewModel) {
    mCard = CardViewModel;
    synchronized (this) {
      mDirtyFlags |= 32L;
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
      mDirtyFlags |= 16L;
    }

    b(2);

    o();
  }

  public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
  static {
    SPARSE_IDS.put(R.id.cardView, 6);
    SPARSE_IDS.put(R.id.placeholder, 7);
    SPARSE_IDS.put(R.id.progress, 8);
    SPARSE_IDS.put(R.id.error, 9);
    SPARSE_IDS.put(R.id.statusContainer, 10);
  }
}
