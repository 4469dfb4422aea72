/*
 * Abstract data-binding base that stores seven views plus the GameState and MessageViewHolder
 * variables that subclasses receive through setState and setPlayer.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.action.MessageViewHolder;
import state.GameState;

public abstract class PlayerBaseBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_FLAGS;
  public GameState mState;
  public MessageViewHolder mPlayer;
  public final ConstraintLayout root;
  public final AppCompatTextView title;
  public final TextView statusText;
  public final AppCompatImageView image;
  public final AppCompatImageView icon;
  public final TextView badge;
  public final AppCompatTextView subtitle;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Subclasses must pass views in the order root, title, subtitle, text, image, icon, badge. text
   * is stored as statusText, and the first three arguments go straight to ViewDataBinding.
   */
  public PlayerBaseBinding(Object component, View view, int localFieldCount, ConstraintLayout root, AppCompatTextView title, AppCompatTextView subtitle, TextView text, AppCompatImageView image, AppCompatImageView icon, TextView badge)
  {
    super(component, view, localFieldCount);
    this.root = root;

    this.title = title;
    this.subtitle = subtitle;

    this.statusText = text;
    this.image = image;
    this.icon = icon;
    this.badge = badge;
  }

  public abstract void setState(GameState GameState);

  public abstract void setPlayer(MessageViewHolder PlayerModel);
}
