/*
 * Abstract data-binding base holding five views and a ChatViewModel. It also provides a static
 * bind helper for the dg_item_client_text layout and getter and setter aliases for the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.strategy.R;

import app.chat.ChatViewModel;

public abstract class ProfileBaseBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_FLAGS;
  public final ConstraintLayout root;
  public final TextView level;
  public final TextView rank;
  public final AppCompatImageView avatar;
  public ChatViewModel mProfile;
  public final AppCompatTextView name;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Subclass super calls must follow the parameter order root, name, level, avatar, rank.
   */
  public ProfileBaseBinding(Object component, View view, int localFieldCount, ConstraintLayout root, AppCompatTextView name, TextView level, AppCompatImageView avatar, TextView rank)
  {
    super(component, view, localFieldCount);
    this.root = root;
    this.level = level;
    this.name = name;
    this.rank = rank;
    this.avatar = avatar;
  }

  public abstract void setProfile(ChatViewModel ChatViewModel);

  public static ProfileBaseBinding bind(View view)
  {
    // Passes null as the DataBindingComponent; the returned binding is cast to this type through
    // generic inference.
    return DataBindingUtil.bind(null, view, R.layout.dg_item_client_text);
  }

  public ChatViewModel getViewModel()
  {
    return mProfile;
  }

  public void setViewModel(ChatViewModel viewModel)
  {
    // Delegates to the abstract setProfile, so getViewModel returns the new value only if the
    // subclass's setProfile stores it in mProfile.
    setProfile(viewModel);
  }

  // the message bubble
  public ConstraintLayout getContainer()
  {
    return root;
  }

}
