package app.chat.socket;

import app.chatstate.ChatStateRepository;

import f6.o5_2;

import app.history.HistoryRepository;

import app.pagination.PaginationRepository;

import profile.ProfileRepository;

import app.transport.MessageTransmitter;

import typing.TypingStore;

/**
 * Adds no behaviour of its own; all logic lives in BaseMessageHandler, which receives the six
 * dependencies.
 */
public final class ChatSessionController extends BaseMessageHandler {

    public ChatSessionController(ChatStateRepository chatStateRepository, ProfileRepository profileRepository, HistoryRepository historyRepository, PaginationRepository paginationRepository, TypingStore typingRepository, MessageTransmitter messageTransmitter) {
        super(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter);
        // These calls run only after super() has the same arguments, since Java requires the super
        // call first.
        o5_2.e(chatStateRepository, "chatStateRepository");
        o5_2.e(profileRepository, "profileRepository");
        o5_2.e(historyRepository, "historyRepository");
        o5_2.e(paginationRepository, "paginationRepository");
        o5_2.e(typingRepository, "typingRepository");
        o5_2.e(messageTransmitter, "messageTransmitter");
    }
}
