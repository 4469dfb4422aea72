/*
 * Binds a chat screen's views to a ChatSession and a JivoChatFragment. LiveData changes and setter
 * calls each OR a bit into pendingFlags. e() then takes and clears those bits and refreshes only
 * the views whose mask matches. Clicks on the reconnect, attach and send controls go through
 * ClickRelay objects back into onCallbackClick. That method reads the current viewModel or
 * fragment at click time, so setting either variable later changes what a click does. Agent lists
 * become the avatar, title and typing line; the two boolean LiveData values enable the attach and
 * send buttons.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import agent.Agent;
import agent.AgentStatus;

import callback.ClickRelay;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import com.game.strategy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.ui.chat.JivoChatFragment;

import config.ChatConfigHolder;

import imageloader.ImageFetcher;
import imageloader.ImageLoaders;

import imagerequest.LoadRequest;

import imagetransform.CircleTransform;

import message.ClientMessage;
import message.MessageStatus;

import names.AgentNames;

import session.ChatSession;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class JivoChatFragmentBindingImpl extends JivoChatFragmentBinding implements ClickRelay.Listener {
    /**
     * Maps layout view ids to slots in the 17-slot bindings array. Slots 0 to 6 are absent here
     * and are filled by other means; slot 15 (controls) is looked up but stored in no field.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public final AppCompatTextView agentsTypingText;
    /**
     * Bit meanings: 1 agents, 2 sendEnabled, 4 attachEnabled, 8 typingAgents, 16 fragment, 32
     * viewModel, 64 first bind (wires the click listeners). Every read and write is done under
     * synchronized(this).
     */
    public long pendingFlags;
    public final View.OnClickListener attachClickListener;
    public final View.OnClickListener sendClickListener;
    public final View.OnClickListener reconnectClickListener;

    static {
        viewIdIndexes.put(R.id.appbar, 7);
        viewIdIndexes.put(R.id.toolbar, 8);
        viewIdIndexes.put(R.id.subtitleView, 9);
        viewIdIndexes.put(R.id.recyclerView, 10);
        viewIdIndexes.put(R.id.banner, 11);
        viewIdIndexes.put(R.id.connectionState, 12);
        viewIdIndexes.put(R.id.connectingView, 13);
        viewIdIndexes.put(R.id.connectionStateName, 14);
        viewIdIndexes.put(R.id.controls, 15);
        viewIdIndexes.put(R.id.inputText, 16);
    }

    public JivoChatFragmentBindingImpl(DataBindingComponent component, View _component) {
        // Passes 17 slots and the id map to k, whose Object[] result supplies the views cast below
        // by slot index.
        this(component, _component, k(component, _component, 17, viewIdIndexes));
    }

    private JivoChatFragmentBindingImpl(DataBindingComponent component, View _component, Object[] bindings) {
        // The 4 passed to the parent matches the four local LiveData field ids (0 to 3) that e()
        // registers and l() dispatches.
        super(component, _component, 4, (AppBarLayout) bindings[7], (AppCompatImageButton) bindings[5], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[11], (ProgressBar) bindings[13], (TextView) bindings[4], (CardView) bindings[12], (TextView) bindings[14], (ConstraintLayout) bindings[0], (AppCompatEditText) bindings[16], (RecyclerView) bindings[10], (AppCompatImageButton) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1], (MaterialToolbar) bindings[8]);
        this.pendingFlags = -1;
        this.attachButton.setTag(null);
        this.avatarView.setTag(null);
        this.reconnectView.setTag(null);
        this.rootLayout.setTag(null);
        this.agentsTypingText = (AppCompatTextView) bindings[3];
        this.agentsTypingText.setTag(null);
        this.sendButton.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        _component.setTag(R.id.dataBinding, this);
        // The second argument is the source id that onCallbackClick switches on: 1 is reconnect, 2
        // is attach, 3 is send.
        this.attachClickListener = new ClickRelay(this, 2);
        this.sendClickListener = new ClickRelay(this, 3);
        this.reconnectClickListener = new ClickRelay(this, 1);
        // Sets only bit 64 before the first pass. Every mask in e() includes 64, so that pass
        // reads all four LiveData values and installs the listeners.
        synchronized (this) {
            this.pendingFlags = 64L;
        }
        o();
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg0) {
        JivoChatFragment view;
        ChatSession vm;
        switch (sourceId) {
            case 1:
                vm = this.viewModel;
                if ((vm != null) != false) {
                    // Uses the SDK's application context to start the socket service with the
                    // reconnect action, instead of calling the socket directly.
                    Context appContext = vm.sdkContext.appContext;
                    Intent intent = new Intent(appContext, JivoWebSocketService.class);
                    intent.setAction("com.fensanix.sdk.socket.JivoWebSocketService.ACTION_RECONNECT");
                    appContext.startService(intent);
                }
                break;
            case 2:
                view = this.fragment;
                if ((view != null) != false) {
                    ActivityResultLauncher<String> launcher = view.contentResultCallback;
                    launcher.launch("*/*", null);
                }
                break;
            case 3:
                view = this.fragment;
                if ((view != null) != false) {
                    // The text is captured before the field is cleared below, so clearing first
                    // would send an empty string. Whitespace-only input is neither cleared nor
                    // sent.
                    String text = String.valueOf(view.binding.inputText.getText());
                    if (!StringsKt.isBlank(text)) {
                        Editable editable = view.binding.inputText.getText();
                        if (editable != null) {
                            editable.clear();
                        }
                        ChatSession session = view.o0();
                        // Each message gets a fresh random UUID as its id. The timestamp is in
                        // whole seconds, so 5,999 ms becomes 5.
                        String id = UUID.randomUUID().toString();
                        long timestamp = System.currentTimeMillis() / 1000;
                        ClientMessage message = new ClientMessage(id, timestamp, "text/plain", text, MessageStatus.Sending.INSTANCE);
                        // The message is added locally with status Sending before the socket send,
                        // so the repository holds it even if the transmit step fails.
                        session.messageRepository.add(message);
                        // 116 is the default-argument mask for the omitted parameters
                        SocketMessage socketMessage = new SocketMessage(message.type, message.data, null, message.context, null, null, null, 116, null);
                        session.transmitter.send(socketMessage);
                    }
                }
                break;
        }
    }

    @Override
    public void e() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        List<Agent> participants = null;
        Boolean attachEnabledValue = null;
        LiveData<List<Agent>> liveData4 = null;
        boolean enabled = false;
        Boolean sendEnabledValue = null;
        List<Agent> agents = null;
        boolean disabled = false;
        LiveData<Boolean> liveData3 = null;
        LiveData<Boolean> liveData2 = null;
        LiveData<List<Agent>> liveData1 = null;
        ChatSession vm = this.viewModel;
        // 111 covers every bit except fragment (16); a fragment-only change reads no LiveData.
        if ((111 & flags) != 0) {
            if ((flags & 97) != 0) {
                if (vm != null) {
                    liveData1 = vm.agents;
                }
                // Registers under local id 0 even when liveData1 is null (no view model), which
                // l() later maps back to onChangeAgents.
                updateLiveDataRegistration(0, liveData1);
                if (liveData1 != null) {
                    participants = liveData1.getValue();
                }
            }
            if ((flags & 98) != 0) {
                if (vm != null) {
                    liveData2 = vm.sendEnabled;
                }
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    sendEnabledValue = liveData2.getValue();
                }
                // safeUnbox turns a null or missing value into false, so the send button starts
                // disabled until sendEnabled holds true.
                enabled = ViewDataBinding.safeUnbox(sendEnabledValue);
            }
            if ((flags & 100) != 0) {
                if (vm != null) {
                    liveData3 = vm.attachEnabled;
                }
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    attachEnabledValue = liveData3.getValue();
                }
                // Despite the local's name, this is the attachEnabled value, and the attach
                // button's enabled state follows it directly.
                disabled = ViewDataBinding.safeUnbox(attachEnabledValue);
            }
            if ((flags & 104) != 0) {
                if (vm != null) {
                    liveData4 = vm.typingAgents;
                }
                updateLiveDataRegistration(3, liveData4);
                if (liveData4 != null) {
                    agents = liveData4.getValue();
                }
            }
        }
        if ((flags & 100) != 0) {
            this.attachButton.setEnabled(disabled);
        }
        // Only the first pass carries bit 64, so listeners are installed once and not on every
        // refresh.
        if ((flags & 64) != 0) {
            this.attachButton.setOnClickListener(this.attachClickListener);
            this.reconnectView.setOnClickListener(this.reconnectClickListener);
            this.sendButton.setOnClickListener(this.sendClickListener);
        }
        if ((flags & 97) != 0) {
            // Avatar: the logo when nobody is shown, the agent's photo for one agent, hidden for several
            AppCompatImageView avatar = this.avatarView;
            List<Agent> shown = shownAgents(participants);
            // Filtering happens before counting, so inactive or offline agents never count toward
            // the one or several cases. The logo comes from config, falling back to
            // R.drawable.vic_logo.
            if (shown.isEmpty()) {
                avatar.setVisibility(View.VISIBLE);
                Integer logo = ChatConfigHolder.config.logo;
                int logoRes = logo == null ? R.drawable.vic_logo : logo.intValue();
                ImageFetcher loader = ImageLoaders.imageLoader(avatar.getContext());
                LoadRequest.Builder request = new LoadRequest.Builder(avatar.getContext());
                request.data = logoRes;
                request.target(avatar);
                request.transformations(new CircleTransform());
                loader.enqueue(request.build());
            } else if (shown.size() == 1) {
                // A null or failing photo load shows R.drawable.vic_avatar_empty, because both the
                // placeholder and error resources are set to it.
                avatar.setVisibility(View.VISIBLE);
                String photo = shown.get(0).photo;
                ImageFetcher loader = ImageLoaders.imageLoader(avatar.getContext());
                LoadRequest.Builder request = new LoadRequest.Builder(avatar.getContext());
                request.data = photo;
                request.target(avatar);
                request.placeholderResId = R.drawable.vic_avatar_empty;
                request.placeholderDrawable = null;
                request.transformations(new CircleTransform());
                request.errorResId = R.drawable.vic_avatar_empty;
                request.errorDrawable = null;
                loader.enqueue(request.build());
            } else if (shown.size() > 1) {
                avatar.setVisibility(View.GONE);
            }

            // Title: placeholder, the agent's name, or the first names of all shown agents
            TextView title = this.titleView;
            // The same filter runs again for the title, so the avatar and title always agree on
            // how many agents are shown.
            List<Agent> titled = shownAgents(participants);
            if (titled.isEmpty()) {
                Integer titleText = ChatConfigHolder.config.titleText;
                title.setText(titleText == null ? R.string.chat_title_placeholder : titleText.intValue());
            } else if (titled.size() == 1) {
                title.setText(titled.get(0).name);
            } else if (titled.size() > 1) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                int index = 0;
                for (Agent agent : titled) {
                    // Takes the text before the first space of each name and joins with ", "
                    // except after the last. For example, names "X Y" and "Z" give "X, Z".
                    builder.append((CharSequence) CollectionsKt.first(StringsKt.split(agent.name, new String[]{" "}, false, 0)));
                    if (index < titled.size() - 1) {
                        builder.append(", ");
                    }
                    index++;
                }
                title.setText(builder.toString());
            }
            Context context = title.getContext();
            Integer titleColor = ChatConfigHolder.config.titleColor;
            // titleColor is treated as a color resource id and resolved through ContextCompat;
            // without it, R.color.color_text_title is used.
            title.setTextColor(ContextCompat.getColor(context, titleColor == null ? R.color.color_text_title : titleColor.intValue()));
        }
        if ((flags & 104) != 0) {
            AppCompatTextView typingView = this.agentsTypingText;
            // INVISIBLE rather than GONE keeps the typing line's space in the layout when nobody
            // is typing.
            typingView.setVisibility(agents == null || agents.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            if (agents != null && !agents.isEmpty()) {
                Context context = typingView.getContext();
                int size = agents.size();
                // One agent uses the full name. Two agents use both short names. Three or more use
                // the first two short names plus the remainder, so 5 typing agents pass a count of
                // 3.
                typingView.setText(size != 1
                        ? size != 2
                        ? context.getString(R.string.chat_system_few_agents_typing, AgentNames.shortName(agents.get(0).name),
                        AgentNames.shortName(agents.get(1).name), Integer.valueOf(agents.size() - 2))
                        : context.getString(R.string.chat_system_two_agents_typing, AgentNames.shortName(agents.get(0).name),
                        AgentNames.shortName(agents.get(1).name))
                        : context.getString(R.string.chat_system_one_agent_typing, agents.get(0).name));
            }
        }
        if ((flags & 98) != 0) {
            this.sendButton.setEnabled(enabled);
        }
    }

    // Agents shown in the toolbar: active ones whose status is not offline.
    private static List<Agent> shownAgents(List<Agent> agents) {
        // A null list (no view model or no value yet) yields an empty list, which leads to the
        // logo and placeholder title.
        if (agents == null) {
            return Collections.emptyList();
        }
        List<Agent> shown = new ArrayList<>();
        for (Agent agent : agents) {
            if (agent.active && !(agent.status instanceof AgentStatus.Offline)) {
                shown.add(agent);
            }
        }
        return shown;
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAgents((LiveData) object, fieldId);
            case 1:
                return onChangeSendEnabled((LiveData) object, fieldId);
            case 2:
                return onChangeAttachEnabled((LiveData) object, fieldId);
            case 3:
                return onChangeTypingAgents((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAgents(LiveData<List<Agent>> variableRef, int fieldId) {
        // Only fieldId 0 (the LiveData value itself) marks bit 1 and returns true; other field ids
        // leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSendEnabled(LiveData<Boolean> variableRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAttachEnabled(LiveData<Boolean> variableRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTypingAgents(LiveData<List<Agent>> variableRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChatSession variable) {
        this.viewModel = variable;
        synchronized (this) {
            this.pendingFlags |= 32L;
        }
        notifyPropertyChanged(3);
        super.o();
    }

    @Override
    public void setFragment(JivoChatFragment variable) {
        this.fragment = variable;
        synchronized (this) {
            this.pendingFlags |= 16L;
        }
        notifyPropertyChanged(1);
        super.o();
    }
}
