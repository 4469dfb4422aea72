/*
 * Builds chat message handlers on demand for dependency injection. Six dependency providers and a
 * variant number are fixed at construction. Each get() call pulls one value from every provider,
 * then uses the variant to choose which of ten handler classes to create with those six values in
 * the same order. A new handler object is created on every call. Because all providers are queried
 * before the switch, a failure in any provider surfaces whatever the variant.
 */
package app.chat.socket;

import app.chatstate.ChatStateRepository;

import app.history.HistoryRepository;

import app.pagination.PaginationRepository;

import profile.ProfileRepository;

import app.transport.MessageTransmitter;

import typing.TypingStore;

import javax.inject.Provider;

public final class ChatControllerProvider implements Provider {

    // Selects which handler get() creates
    public final int variant;
    /**
     * Typed fields assigned from raw Provider arguments, so element types are checked only when get()
     * uses the results.
     */
    public final Provider<ChatStateRepository> chatStateRepositoryProvider;
    public final Provider<ProfileRepository> profileRepositoryProvider;
    public final Provider<HistoryRepository> historyRepositoryProvider;
    public final Provider<PaginationRepository> paginationRepositoryProvider;
    public final Provider<TypingStore> typingRepositoryProvider;
    public final Provider<MessageTransmitter> messageTransmitterProvider;

    /**
     * The raw Provider arguments are stored in typed fields without a type check, so a provider
     * that yields the wrong type fails with a ClassCastException only inside get(). The variant
     * comes last here, although it is the first field.
     */
    public ChatControllerProvider(Provider chatStateRepositoryProvider, Provider profileRepositoryProvider, Provider historyRepositoryProvider, Provider paginationRepositoryProvider, Provider typingRepositoryProvider, Provider messageTransmitterProvider, int variant) {
        this.variant = variant;
        this.chatStateRepositoryProvider = chatStateRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.paginationRepositoryProvider = paginationRepositoryProvider;
        this.typingRepositoryProvider = typingRepositoryProvider;
        this.messageTransmitterProvider = messageTransmitterProvider;
    }

    @Override
    public Object get() {
        // These six local values are shared by whichever branch runs, and no provider is asked
        // again after this block, so the handler built by one call receives exactly these
        // instances.
        ChatStateRepository chatStateRepository = this.chatStateRepositoryProvider.get();
        ProfileRepository profileRepository = this.profileRepositoryProvider.get();
        HistoryRepository historyRepository = this.historyRepositoryProvider.get();
        PaginationRepository paginationRepository = this.paginationRepositoryProvider.get();
        TypingStore typingRepository = this.typingRepositoryProvider.get();
        MessageTransmitter messageTransmitter = this.messageTransmitterProvider.get();
        // Variants 0 through 8 map to distinct handler classes. Any other value, including
        // negatives, falls to the default, so variant 9, 12 or -1 each yields a
        // ChatSessionCoordinator rather than an error.
        switch (this.variant) {
            case 0:
                return new ChatSessionController(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter);
            case 1:
                return new ChatSessionWorker(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter);
            case 2:
                return new ChatSessionListener(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter);
            case 3:
                return new ChatSessionObserver(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter);
            case 4:
                return new ChatSessionProcessor(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter);
            case 5:
                return new ChatSessionReceiver(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter);
            case 6:
                return new ChatSessionDispatcher(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter);
            case 7:
                return new ChatSessionUpdater(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter);
            case 8:
                return new ChatSessionMonitor(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter);
            default:
                return new ChatSessionCoordinator(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter);
        }
    }
}
