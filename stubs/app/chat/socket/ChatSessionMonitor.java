package app.chat.socket;

import app.chatstate.ChatStateRepository;
import app.history.HistoryRepository;
import app.pagination.PaginationRepository;
import app.transport.MessageTransmitter;

import profile.ProfileRepository;

import typing.TypingStore;

/**
 * Stand-in for one of the support-chat SDK's chat message handlers (the SDK is not served); like
 * the first commit's ChatSessionController it only hands on to BaseMessageHandler.
 */
public final class ChatSessionMonitor extends BaseMessageHandler {

    public ChatSessionMonitor(ChatStateRepository chatStateRepository, ProfileRepository profileRepository,
            HistoryRepository historyRepository, PaginationRepository paginationRepository, TypingStore typingRepository,
            MessageTransmitter messageTransmitter) {
        super(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter);
    }
}
