/*
 * The session view model is made lazily by o0 through a factory that takes it from the component;
 * the binding, the adapter and the file picker all reach it through o0, while onResume and onPause
 * toggle the online flag, and onResume marks history read up to the last message's start.
 */
package com.fensanix.sdk.ui.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.action.MediaViewModel;
import app.action.MessageViewHolder;
import app.adapter.Item;
import app.chat.ChatViewModel;
import app.chat.state.AgentViewModel;
import app.databinding.CardBaseBinding;
import app.databinding.JivoChatFragmentBinding;
import app.databinding.JivoChatFragmentBindingImpl;
import app.databinding.PlayerBaseBinding;
import app.history.HistoryState;
import app.model.FileMessage;
import app.model.MessageBase;
import app.model.TextMessage;

import card.CardViewModel;

import com.fensanix.sdk.socket.JivoWebSocketService;
import com.game.strategy.R;

import di.AppComponent;

import image.ImageViewModel;

import player.PlayerViewModel;

import prefs.PreferenceStorage;

import sdk.AppSettings;

import session.ChatSession;

import state.GameState;

/**
 * Stand-in for the support-chat SDK's chat screen (the SDK is not served): the chat layout through
 * the first commit's JivoChatFragmentBindingImpl, with the session as its view model, and the
 * messages listed with MessageViewHolder. Shown, it marks the chat read, so incoming messages are
 * read at once; the first time it is shown it starts the chat connection, and the connection bar
 * shows while the chat is not connected. The attach button's pick is sent as a file.
 */
public class JivoChatFragment extends Fragment {
    private static final int VIEW_AGENT_TEXT = 1;
    private static final int VIEW_CLIENT_TEXT = 2;
    private static final int VIEW_UPLOADING_FILE = 3;
    private static final int VIEW_UPLOADING_IMAGE = 4;
    private static final int VIEW_FILE = 5;
    private static final int VIEW_IMAGE = 6;

    public JivoChatFragmentBinding binding;
    public final ActivityResultLauncher<String> contentResultCallback =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    o0().sendFile(uri);
                }
            });
    private ChatSession session;

    public ChatSession o0() {
        if (session == null) {
            session = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    return (T) component().chatSessionProvider.get();
                }
            }).get(ChatSession.class);
        }
        return session;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_jivo_chat, container, false);
        binding = new JivoChatFragmentBindingImpl(null, root);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(o0());
        MessageAdapter adapter = new MessageAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        o0().items.observe(getViewLifecycleOwner(), adapter::submit);
        o0().status.observe(getViewLifecycleOwner(),
                status -> binding.connectionState.setVisibility(status.connected ? View.GONE : View.VISIBLE));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        PreferenceStorage storage = AppSettings.storage;
        // splashShown serves as a first-time flag, so onForeground runs only on the first onStart
        // while it is false.
        if (!storage.splashShown) {
            storage.splashShown = true;
            AppSettings.lifecycleObserver.onForeground();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        component().chatStateRepository.setOnline(true);
        HistoryState history = component().historyRepository.getCurrentState();
        if (!history.messages.isEmpty()) {
            component().historyRepository.markReadUpTo(history.messages.get(history.messages.size() - 1).start);
        }
    }

    @Override
    public void onPause() {
        component().chatStateRepository.setOnline(false);
        super.onPause();
    }

    private static AppComponent component() {
        return AppSettings.INSTANCE.getComponent();
    }

    private final class MessageAdapter extends RecyclerView.Adapter<MessageViewHolder<?>> {
        private List<Item> items = new ArrayList<>();

        void submit(List<Item> newItems) {
            items = newItems;
            notifyDataSetChanged();
            if (!items.isEmpty()) {
                binding.recyclerView.scrollToPosition(items.size() - 1);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A FileMessage with a non-null state counts as uploading, and media/image picks the
            // image layouts; any data that is neither a FileMessage nor a TextMessage gets the
            // client-text layout.
            MessageBase data = items.get(position).data;
            if (data instanceof FileMessage) {
                FileMessage file = (FileMessage) data;
                boolean image = JivoWebSocketService.TYPE_IMAGE.equals(file.type);
                if (file.state != null) {
                    return image ? VIEW_UPLOADING_IMAGE : VIEW_UPLOADING_FILE;
                }
                return image ? VIEW_IMAGE : VIEW_FILE;
            }
            return data instanceof TextMessage ? VIEW_AGENT_TEXT : VIEW_CLIENT_TEXT;
        }

        @NonNull
        @Override
        public MessageViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == VIEW_AGENT_TEXT) {
                View view = inflater.inflate(R.layout.dg_item_agent_text, parent, false);
                return new MessageViewHolder<>(view, getViewLifecycleOwner(), new PlayerViewModel(component().agentRepository));
            } else if (viewType == VIEW_UPLOADING_FILE) {
                View view = inflater.inflate(R.layout.dg_item_uploading_file, parent, false);
                return new MessageViewHolder<>(view, getViewLifecycleOwner(), new AgentViewModel(component().agentRepository));
            } else if (viewType == VIEW_UPLOADING_IMAGE) {
                View view = inflater.inflate(R.layout.dg_item_uploading_image, parent, false);
                return new MessageViewHolder<>(view, getViewLifecycleOwner(), new ImageViewModel(component().agentRepository));
            } else if (viewType == VIEW_IMAGE) {
                CardBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.dg_item_image, parent, false, null);
                CardViewModel viewModel = new CardViewModel(component().agentRepository, component().mediaRepository);
                MessageViewHolder<?> holder = new MessageViewHolder<>(binding.getRoot(), viewModel);
                binding.setLifecycleOwner(getViewLifecycleOwner());
                binding.setCard(viewModel);
                binding.setPlayer(holder);
                return holder;
            } else if (viewType == VIEW_FILE) {
                PlayerBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.dg_item_file, parent, false, null);
                GameState viewModel = new GameState(component().agentRepository, component().mediaRepository);
                MessageViewHolder<?> holder = new MessageViewHolder<>(binding.getRoot(), viewModel);
                binding.setLifecycleOwner(getViewLifecycleOwner());
                binding.setState(viewModel);
                binding.setPlayer(holder);
                return holder;
            }
            View view = inflater.inflate(R.layout.dg_item_client_text, parent, false);
            return new MessageViewHolder<>(view, getViewLifecycleOwner(), new ChatViewModel(component().agentRepository));
        }

        @Override
        public void onBindViewHolder(@NonNull MessageViewHolder<?> holder, int position) {
            holder.bind(items.get(position));
            // The FileMessage cast holds for CardViewModel holders because they are made only for
            // VIEW_IMAGE, whose data is a FileMessage.
            if (holder.getPayload() instanceof MediaViewModel) {
                ((MediaViewModel) holder.getPayload()).data.setValue((FileMessage) items.get(position).data);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
