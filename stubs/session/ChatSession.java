/*
 * Derives chat screen state from the injected repositories as LiveData: the status pairs the
 * connection flag with a ready flag that is always true, and attachEnabled is the same LiveData as
 * sendEnabled. typingAgents is recomputed whenever the typing state or the agent list changes, and
 * a typing id with no known agent gets a placeholder online Agent. items is rebuilt in full
 * whenever the history, the pending sends, the agents or the uploads change: history messages
 * first, with their millisecond start cut to seconds, then the pending visitor messages, then the
 * uploads. sendFile takes the name and size from the content resolver and the MIME type from the
 * resolver, then the extension, then application/octet-stream. It returns without a word if the
 * stream cannot be opened, and otherwise hands the file to the upload repository under a new
 * random id.
 */
package session;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import agent.Agent;
import agent.AgentStatus;

import agents.AgentRepository;

import app.adapter.Item;
import app.chatstate.ChatStateRepository;
import app.history.HistoryRepository;
import app.files.FileInfo;
import app.history.HistoryState;
import app.model.FileMessage;
import app.model.TextMessage;
import app.strategy.callbacks.CallbackAdapter;
import app.transport.MessageTransmitter;
import app.util.GeneralUtilsKt;

import chatsettings.ChatSettings;

import com.fensanix.sdk.socket.JivoWebSocketService;

import config.SessionConfig;

import core.SdkContext;

import events.EventDispatcher;

import message.ClientMessage;
import message.HistoryMessage;

import prefs.PreferenceStorage;

import profile.ProfileRepository;

import sendmessage.SendMessageApi;
import sendmessage.SendMessageState;

import socket.SocketMessageSender;

import typing.TypingInfo;
import typing.TypingState;
import typing.TypingStore;

import uploads.UploadRepository;

/**
 * Stand-in for the support-chat SDK's chat screen view model (the SDK is not served): the
 * operators, the operators typing, whether sending is possible (connected and ready), and the
 * list items: the history, then the visitor's messages still being sent, then the files still
 * being uploaded. A file the visitor picks is uploaded, then sent as a file message with its link.
 */
public final class ChatSession extends ViewModel {
    public final SdkContext sdkContext;
    public final ProfileRepository profileRepository;
    public final AgentRepository agentRepository;
    public final ChatStateRepository chatStateRepository;
    public final HistoryRepository historyRepository;
    public final UploadRepository uploadStorage;
    public final MessageStorage messageRepository;
    public final MessageStorage messageStorage;
    public final MessageTransmitter transmitter;
    public final SocketMessageSender socketSender;
    public final ChatSettings chatSettings;
    public final PreferenceStorage storage;
    public final EventDispatcher eventDispatcher;

    public final LiveData<List<Agent>> agents;
    public final MediatorLiveData<List<Agent>> typingAgents = new MediatorLiveData<>(new ArrayList<>());
    public final LiveData<Status> status;
    public final LiveData<Boolean> sendEnabled;
    public final LiveData<Boolean> attachEnabled;
    public final MediatorLiveData<List<Item>> items = new MediatorLiveData<>(new ArrayList<>());

    private final LiveData<SendMessageState> pending;

    public ChatSession(SessionConfig config, ProfileRepository profileRepository, AgentRepository agentRepository,
            ChatStateRepository chatStateRepository, HistoryRepository historyRepository, UploadRepository uploadRepository,
            SendMessageApi sendMessageApi, TypingStore typingStore, MessageTransmitter messageTransmitter,
            SocketMessageSender socketMessageSender, ChatSettings chatSettings, PreferenceStorage preferenceStorage,
            EventDispatcher eventDispatcher) {
        this.sdkContext = config.sdkContext;
        this.profileRepository = profileRepository;
        this.agentRepository = agentRepository;
        this.chatStateRepository = chatStateRepository;
        this.historyRepository = historyRepository;
        this.uploadStorage = uploadRepository;
        this.messageRepository = new MessageStorage(sendMessageApi);
        this.messageStorage = messageRepository;
        this.transmitter = messageTransmitter;
        this.socketSender = socketMessageSender;
        this.chatSettings = chatSettings;
        this.storage = preferenceStorage;
        this.eventDispatcher = eventDispatcher;
        this.agents = agentRepository.getAgents();
        this.status = Transformations.map(chatStateRepository.connected, connected -> new Status(connected, true));
        this.sendEnabled = Transformations.map(status, value -> (Boolean) CallbackAdapter.READY_MAPPER.a(value));
        this.attachEnabled = sendEnabled;
        this.pending = (LiveData<SendMessageState>) sendMessageApi.getState();

        LiveData<TypingState> typing = (LiveData<TypingState>) typingStore.getState();
        typingAgents.addSource(typing, state -> typingAgents.setValue(typingAgents(state)));
        typingAgents.addSource(agents, list -> typingAgents.setValue(typingAgents(typing.getValue())));
        items.addSource(historyRepository.getState(), state -> items.setValue(items()));
        items.addSource(pending, state -> items.setValue(items()));
        items.addSource(agents, list -> items.setValue(items()));
        items.addSource(uploadRepository.getUploads(), list -> items.setValue(items()));
    }

    /** Sends the file at uri: an image (by its MIME type) as an image message, any other as a file. */
    public void sendFile(Uri uri) {
        ContentResolver resolver = sdkContext.appContext.getContentResolver();
        String name = uri.getLastPathSegment();
        long size = 0;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE));
            }
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.encode(name));
        String mimeType = resolver.getType(uri);
        if (mimeType == null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        if (mimeType == null) {
            mimeType = "application/octet-stream";
        }
        InputStream stream;
        try {
            stream = resolver.openInputStream(uri);
        } catch (FileNotFoundException e) {
            return;
        }
        FileInfo file = new FileInfo(name, GeneralUtilsKt.getFileTypeName(mimeType), extension, mimeType, stream,
                uri.toString(), size);
        String id = UUID.randomUUID().toString();
        String type = "photo".equals(file.type) ? JivoWebSocketService.TYPE_IMAGE : JivoWebSocketService.TYPE_FILE;
        uploadStorage.upload(id, file, type, new MessageSendAction(this, id, type));
    }

    private static boolean isFile(String type) {
        return JivoWebSocketService.TYPE_IMAGE.equals(type) || JivoWebSocketService.TYPE_FILE.equals(type);
    }

    private List<Agent> typingAgents(TypingState state) {
        List<Agent> typing = new ArrayList<>();
        if (state != null) {
            for (TypingInfo info : state.agents) {
                Agent agent = agentRepository.find(String.valueOf(info.agentId));
                typing.add(agent != null ? agent
                        : new Agent(String.valueOf(info.agentId), "", "", true, AgentStatus.Online.INSTANCE));
            }
        }
        return typing;
    }

    private List<Item> items() {
        List<Item> list = new ArrayList<>();
        HistoryState history = historyRepository.getCurrentState();
        for (HistoryMessage message : history.messages) {
            // the start is the time in milliseconds; the list shows seconds
            long time = message.start / 1000;
            if (isFile(message.type)) {
                list.add(new Item(new FileMessage(message.id, message.from, message.data, time, message.status, message.type, null)));
            } else if (profileRepository.isOwnMessage(message.from)) {
                list.add(new Item(new app.model.ClientMessage(message.id, message.from, message.data, time, message.status)));
            } else {
                Agent agent = agentRepository.find(message.from);
                list.add(new Item(new TextMessage(message.id, message.from, message.data, time,
                        agent == null ? null : agent.name, agent == null ? null : agent.photo)));
            }
        }
        SendMessageState sending = pending.getValue();
        if (sending != null) {
            for (ClientMessage message : sending.messages) {
                if (isFile(message.type)) {
                    list.add(new Item(new FileMessage(message.context, profileRepository.getSenderId(), message.data,
                            message.timestamp, message.status, message.type, null)));
                } else {
                    list.add(new Item(new app.model.ClientMessage(message.context, profileRepository.getSenderId(),
                            message.data, message.timestamp, message.status)));
                }
            }
        }
        for (FileMessage upload : uploadStorage.getUploads().getValue()) {
            list.add(new Item(upload));
        }
        return list;
    }

    /**
     * The visitor's messages being sent, as the chat screen adds them.
     */
    public static final class MessageStorage {
        public final SendMessageApi sendMessageApi;

        public MessageStorage(SendMessageApi sendMessageApi) {
            this.sendMessageApi = sendMessageApi;
        }

        public void add(ClientMessage message) {
            sendMessageApi.addMessage(message);
        }
    }

    public static final class Status {
        public final boolean connected;
        public final boolean ready;

        public Status(boolean connected, boolean ready) {
            this.connected = connected;
            this.ready = ready;
        }
    }
}
