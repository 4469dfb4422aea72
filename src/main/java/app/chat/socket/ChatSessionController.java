/*
 * Chat session handler that ChatControllerProvider creates for variant 0; it adds only non-null
 * checks on its six dependencies to BaseMessageHandler.
 */
package app.chat.socket;

import app.chatstate.ChatStateRepository;

import kotlin.jvm.internal.Intrinsics;

import app.history.HistoryRepository;

import app.pagination.PaginationRepository;

import profile.ProfileRepository;

import app.transport.MessageTransmitter;

import typing.TypingStore;

public final class ChatSessionController extends BaseMessageHandler {

    public ChatSessionController(ChatStateRepository chatStateRepository, ProfileRepository profileRepository, HistoryRepository historyRepository, PaginationRepository paginationRepository, TypingStore typingRepository, MessageTransmitter messageTransmitter) {
        super(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter);
        // These checks run after super() has already received the arguments, so the base
        // constructor gets a null argument first, and the matching named check then throws before
        // the object is returned.
        Intrinsics.checkNotNullParameter(chatStateRepository, "chatStateRepository");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        Intrinsics.checkNotNullParameter(paginationRepository, "paginationRepository");
        Intrinsics.checkNotNullParameter(typingRepository, "typingRepository");
        Intrinsics.checkNotNullParameter(messageTransmitter, "messageTransmitter");
    }
}
