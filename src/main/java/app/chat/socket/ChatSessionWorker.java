package app.chat.socket;

import app.chatstate.ChatStateRepository;

import f6.o5_2;

import app.history.HistoryRepository;

import app.pagination.PaginationRepository;

import profile.ProfileRepository;

import app.transport.MessageTransmitter;

import typing.TypingStore;

/**
 * Built like ChatSessionController; ChatControllerProvider picks between them by variant 0 or 1.
 */
public final class ChatSessionWorker extends BaseMessageHandler {

    public ChatSessionWorker(ChatStateRepository chatStateRepository, ProfileRepository profileRepository, HistoryRepository historyRepository, PaginationRepository paginationRepository, TypingStore typingRepository, MessageTransmitter messageTransmitter) {
        super(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter);
        // Java forces super() first, so the base class sees the arguments before these checks run.
        o5_2.e(chatStateRepository, "chatStateRepository");
        o5_2.e(profileRepository, "profileRepository");
        o5_2.e(historyRepository, "historyRepository");
        o5_2.e(paginationRepository, "paginationRepository");
        o5_2.e(typingRepository, "typingRepository");
        o5_2.e(messageTransmitter, "messageTransmitter");
    }
}
