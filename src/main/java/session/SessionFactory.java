/*
 * Provider that builds a new ChatSession on each get call from thirteen injected providers, one
 * per constructor argument of ChatSession. The constructor only stores the providers and resolves
 * nothing. get calls every provider once, in field order, and passes the results by position to
 * ChatSession. If a provider throws, get stops before any session is built. Whether repeated get
 * calls share dependencies depends on what each provider returns.
 */
package session;

import agents.AgentRepository;
import sendmessage.SendMessageApi;
import chatsettings.ChatSettings;
import app.chatstate.ChatStateRepository;
import config.SessionConfig;
import javax.inject.Provider;
import events.EventDispatcher;
import app.history.HistoryRepository;
import prefs.PreferenceStorage;
import profile.ProfileRepository;
import socket.SocketMessageSender;
import app.transport.MessageTransmitter;
import typing.TypingStore;
import uploads.UploadRepository;

/**
 * The raw Provider type makes get return Object, so callers cast the result to ChatSession
 * themselves.
 */
public final class SessionFactory implements Provider {
   /**
    * Each provider field is set once in the constructor and read only in get.
    */
   public final Provider<SessionConfig> configProvider;
   public final Provider<ProfileRepository> profileRepositoryProvider;
   public final Provider<AgentRepository> agentRepositoryProvider;
   public final Provider<ChatStateRepository> chatStateRepositoryProvider;
   public final Provider<HistoryRepository> historyRepositoryProvider;
   public final Provider<UploadRepository> uploadRepositoryProvider;
   public final Provider<SendMessageApi> sendMessageApiProvider;
   public final Provider<TypingStore> typingStoreProvider;
   public final Provider<MessageTransmitter> messageTransmitterProvider;
   public final Provider<SocketMessageSender> socketMessageSenderProvider;
   public final Provider<ChatSettings> chatSettingsProvider;
   public final Provider<PreferenceStorage> preferenceStorageProvider;
   public final Provider<EventDispatcher> eventDispatcherProvider;

   /**
    * Nothing is null-checked here. A null provider is stored as it is and fails with a
    * NullPointerException only when get calls it.
    */
   public SessionFactory(Provider<SessionConfig> configProvider, Provider<ProfileRepository> profileRepositoryProvider,
         Provider<AgentRepository> agentRepositoryProvider, Provider<ChatStateRepository> chatStateRepositoryProvider,
         Provider<HistoryRepository> historyRepositoryProvider, Provider<UploadRepository> uploadRepositoryProvider,
         Provider<SendMessageApi> sendMessageApiProvider, Provider<TypingStore> typingStoreProvider,
         Provider<MessageTransmitter> messageTransmitterProvider, Provider<SocketMessageSender> socketMessageSenderProvider,
         Provider<ChatSettings> chatSettingsProvider, Provider<PreferenceStorage> preferenceStorageProvider,
         Provider<EventDispatcher> eventDispatcherProvider) {
      this.configProvider = configProvider;
      this.profileRepositoryProvider = profileRepositoryProvider;
      this.agentRepositoryProvider = agentRepositoryProvider;
      this.chatStateRepositoryProvider = chatStateRepositoryProvider;
      this.historyRepositoryProvider = historyRepositoryProvider;
      this.uploadRepositoryProvider = uploadRepositoryProvider;
      this.sendMessageApiProvider = sendMessageApiProvider;
      this.typingStoreProvider = typingStoreProvider;
      this.messageTransmitterProvider = messageTransmitterProvider;
      this.socketMessageSenderProvider = socketMessageSenderProvider;
      this.chatSettingsProvider = chatSettingsProvider;
      this.preferenceStorageProvider = preferenceStorageProvider;
      this.eventDispatcherProvider = eventDispatcherProvider;
   }

   @Override
   public Object get() {
      // The order of these calls fixes the order in which dependencies are created. A provider
      // with side effects on creation sees those above it already resolved.
      SessionConfig config = this.configProvider.get();
      ProfileRepository profileRepository = this.profileRepositoryProvider.get();
      AgentRepository agentRepository = this.agentRepositoryProvider.get();
      ChatStateRepository chatStateRepository = this.chatStateRepositoryProvider.get();
      HistoryRepository historyRepository = this.historyRepositoryProvider.get();
      UploadRepository uploadRepository = this.uploadRepositoryProvider.get();
      SendMessageApi sendMessageApi = this.sendMessageApiProvider.get();
      TypingStore typingStore = this.typingStoreProvider.get();
      MessageTransmitter messageTransmitter = this.messageTransmitterProvider.get();
      SocketMessageSender socketMessageSender = this.socketMessageSenderProvider.get();
      ChatSettings chatSettings = this.chatSettingsProvider.get();
      PreferenceStorage preferenceStorage = this.preferenceStorageProvider.get();
      EventDispatcher eventDispatcher = this.eventDispatcherProvider.get();
      // The arguments are matched by position. Adding a dependency means adding a field, a
      // constructor parameter, a get call and an argument here in matching order.
      return new ChatSession(config, profileRepository, agentRepository, chatStateRepository, historyRepository,
            uploadRepository, sendMessageApi, typingStore, messageTransmitter, socketMessageSender, chatSettings,
            preferenceStorage, eventDispatcher);
   }
}
