package di;

import java.util.HashMap;
import java.util.Map;

import agents.AgentRepository;

import app.api.MediaApi;

import app.chat.socket.AgentMessageHandler;
import app.chat.socket.ChatControllerProvider;
import app.chat.socket.HistoryRequestHandler;
import app.chat.socket.UnhandledMessageHandler;
import app.chatstate.ChatStateRepository;
import app.history.HistoryRepository;
import app.media.MediaRepository;
import app.pagination.PaginationRepository;
import app.transport.MessageTransmitter;

import chatsettings.ChatSettings;

import com.fensanix.sdk.socket.JivoWebSocketService;

import config.SessionConfig;

import core.SdkContext;

import events.EventDispatcher;

import javax.inject.Provider;

import mediation.BoundedCache;
import mediation.ThrottledQueue;

import messaging.SocketMessageHandler;

import module.ConfigProvider;
import module.RequestFactory;

import prefs.PreferenceStorage;

import profile.ProfileRepository;
import profile.ProfileStore;

import schedulers.SchedulerProvider;

import sendmessage.SendMessageRepository;
import sendmessage.ServiceFactory;

import session.ChatSession;
import session.SessionFactory;

import typing.ProviderFactory;
import typing.TypingStore;

import uploads.UploadRepository;

import usecase.SdkConfigUseCase;

import util.RetryPolicy;

/**
 * Stand-in for the support-chat SDK's object graph (the SDK is not served): one context, storage
 * and config use case, and the chat's repositories (with the files' uploads and links) and socket
 * handlers, built through the first commit's generated factories where it has them.
 */
public final class AppComponent {
    public final Provider<SdkContext> sdkContextProvider;
    public final Provider<PreferenceStorage> storageProvider;
    public final Provider<SdkConfigUseCase> sdkConfigUseCaseProvider;

    public final ProfileRepository profileRepository;
    public final AgentRepository agentRepository = new AgentRepository();
    public final ChatStateRepository chatStateRepository = new ChatStateRepository();
    public final PaginationRepository paginationRepository = new PaginationRepository();
    public final MessageTransmitter messageTransmitter = new MessageTransmitter();
    public final UploadRepository uploadRepository;
    public final MediaRepository mediaRepository;
    public final HistoryRepository historyRepository;
    public final TypingStore typingRepository;
    public final SendMessageRepository sendMessageRepository;
    public final Map<String, SocketMessageHandler> socketHandlers = new HashMap<>();
    public final SocketMessageHandler unhandledMessageHandler = new UnhandledMessageHandler();
    public final Provider<ChatSession> chatSessionProvider;

    public AppComponent(ConfigProvider configProvider, BoundedCache boundedCache, RequestFactory requestFactory,
            ThrottledQueue throttledQueue, RetryPolicy retryPolicy) {
        SdkContext sdkContext = new SdkContext(configProvider.context.getApplicationContext());
        PreferenceStorage storage = new PreferenceStorage();
        SchedulerProvider schedulers = new SchedulerProvider() {
        };
        SdkConfigUseCase sdkConfigUseCase = new SdkConfigUseCase(storage, configProvider, schedulers);
        this.sdkContextProvider = () -> sdkContext;
        this.storageProvider = () -> storage;
        this.sdkConfigUseCaseProvider = () -> sdkConfigUseCase;
        uploadRepository = new UploadRepository(sdkConfigUseCase, storage);
        mediaRepository = new MediaRepository(new MediaApi() {
        }, schedulers);

        profileRepository = new ProfileStore(storage);
        historyRepository = (HistoryRepository) new ServiceFactory(() -> schedulers, () -> storage, () -> profileRepository, 3).get();
        sendMessageRepository = (SendMessageRepository) new ServiceFactory(() -> schedulers, () -> profileRepository, () -> historyRepository, 0).get();
        typingRepository = (TypingStore) new ProviderFactory(() -> schedulers, 0).get();

        SocketMessageHandler messageHandler = (SocketMessageHandler) new ChatControllerProvider(() -> chatStateRepository,
                () -> profileRepository, () -> historyRepository, () -> paginationRepository, () -> typingRepository,
                () -> messageTransmitter, 0).get();
        socketHandlers.put(JivoWebSocketService.TYPE_TEXT, messageHandler);
        socketHandlers.put(JivoWebSocketService.TYPE_IMAGE, messageHandler);
        socketHandlers.put(JivoWebSocketService.TYPE_FILE, messageHandler);
        socketHandlers.put(JivoWebSocketService.TYPE_MESSAGE_ID, new HistoryRequestHandler(historyRepository, sendMessageRepository));
        socketHandlers.put(JivoWebSocketService.TYPE_AGENT_TYPING, (SocketMessageHandler) new ProviderFactory(() -> typingRepository, 10).get());
        socketHandlers.put(JivoWebSocketService.TYPE_AGENT_ADD, new AgentMessageHandler(agentRepository, 0));
        socketHandlers.put(JivoWebSocketService.TYPE_AGENT_UPDATE, new AgentMessageHandler(agentRepository, 1));
        socketHandlers.put(JivoWebSocketService.TYPE_AGENT_REMOVE, new AgentMessageHandler(agentRepository, 2));
        socketHandlers.put(JivoWebSocketService.TYPE_AGENT_STATE, new AgentMessageHandler(agentRepository, 3));

        SessionConfig sessionConfig = new SessionConfig(sdkContext);
        ChatSettings chatSettings = new ChatSettings();
        EventDispatcher eventDispatcher = new EventDispatcher();
        SessionFactory sessionFactory = new SessionFactory(() -> sessionConfig, () -> profileRepository, () -> agentRepository,
                () -> chatStateRepository, () -> historyRepository, () -> uploadRepository, () -> sendMessageRepository,
                () -> typingRepository, () -> messageTransmitter, () -> messageTransmitter, () -> chatSettings, () -> storage,
                () -> eventDispatcher);
        this.chatSessionProvider = () -> (ChatSession) sessionFactory.get();
    }
}
