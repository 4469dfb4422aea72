/*
 * Declares the typed binding for a chat screen: one final reference per view in the layout, plus
 * the view model and fragment variables that the bound expressions and click handlers read. The
 * abstract setters for those two variables are implemented by a subclass. The subclass also
 * decides which inflated view fills each constructor parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fensanix.sdk.ui.chat.JivoChatFragment;

import session.ChatSession;

public abstract class JivoChatFragmentBinding extends ViewDataBinding {

    public static final int UNSET;

    static {
        UNSET = 0;
    }

    public final AppBarLayout appbar;

    public final AppCompatImageButton attachButton;

    public final AppCompatImageView avatarView;

    public final AppCompatTextView banner;

    public final ProgressBar connectingView;

    public final TextView reconnectView;

    public final CardView connectionState;

    public final TextView connectionStateName;

    public final ConstraintLayout rootLayout;

    public final AppCompatEditText inputText;

    public final RecyclerView recyclerView;

    public final AppCompatImageButton sendButton;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public final MaterialToolbar toolbar;

    public ChatSession viewModel;

    public JivoChatFragment fragment;

    /**
     * Hands obj, view and i to ViewDataBinding unchanged, then stores the views in parameter
     * order. Two parameters share a type in several places (the two image buttons and the three
     * text views), so swapping arguments would still compile but bind the wrong views.
     */
    public JivoChatFragmentBinding(Object obj, View view, int i, AppBarLayout appBarLayout, AppCompatImageButton appCompatImageButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, ProgressBar progressBar, TextView textView, CardView cardView, TextView textView2, ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, RecyclerView recyclerView, AppCompatImageButton appCompatImageButton2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, MaterialToolbar materialToolbar) {
        super(obj, view, i);
        this.appbar = appBarLayout;
        this.attachButton = appCompatImageButton;
        this.avatarView = appCompatImageView;
        this.banner = appCompatTextView;
        this.connectingView = progressBar;
        this.reconnectView = textView;
        this.connectionState = cardView;
        this.connectionStateName = textView2;
        this.rootLayout = constraintLayout;
        this.inputText = appCompatEditText;
        this.recyclerView = recyclerView;
        this.sendButton = appCompatImageButton2;
        this.subtitleView = appCompatTextView2;
        this.titleView = appCompatTextView3;
        this.toolbar = materialToolbar;
    }

    /**
     * The implementation stores the value and schedules a rebind; the send and attach click
     * handlers read this field and do nothing while it is null.
     */
    public abstract void setFragment(JivoChatFragment jivoChatFragment);

    /**
     * The implementation stores the session and marks every LiveData-driven part of the screen for
     * re-evaluation, so calling it again swaps the observed LiveData.
     */
    public abstract void setViewModel(ChatSession chatSession);
}
