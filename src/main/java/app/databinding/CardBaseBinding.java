/*
 * Abstract data-binding base that holds an image, a label and a container view, plus the
 * CardViewModel and MessageViewHolder variables that subclasses receive through setCard and
 * setPlayer.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import card.CardViewModel;
import app.action.MessageViewHolder;

public abstract class CardBaseBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_FLAGS;
  public CardViewModel mCard;
  public final AppCompatImageView image;
  public MessageViewHolder mPlayer;
  public final TextView label;
  public final ConstraintLayout container;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * The first three arguments go straight to ViewDataBinding. statusContainer is stored as
   * container and text as label, so subclasses must pass views in this parameter order.
   */
  public CardBaseBinding(Object component, View view, int localFieldCount, AppCompatImageView image, ConstraintLayout statusContainer, TextView text)
  {
    super(component, view, localFieldCount);
    this.image = image;
    this.label = text;
    this.container = statusContainer;
  }

  public abstract void setCard(CardViewModel CardViewModel);

  public abstract void setPlayer(MessageViewHolder player);
}
