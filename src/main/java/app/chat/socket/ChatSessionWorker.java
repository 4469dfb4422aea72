/*
 * Chat session handler that ChatControllerProvider creates for variant 1; it adds only non-null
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

public final class ChatSessionWorker extends BaseMessageHandler {

    public ChatSessionWorker(ChatStateRepository chatStateRepository, ProfileRepository profileRepository, HistoryRepository historyRepository, PaginationRepository paginationRepository, TypingStore typingRepository, MessageTransmitter messageTransmitter) {
        super(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter);
        // The checks follow the super() call, so a null argument reaches the base constructor
        // before the named parameter check throws and the new object is discarded.
        Intrinsics.checkNotNullParameter(chatStateRepository, "chatStateRepository");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        Intrinsics.checkNotNullParameter(paginationRepository, "paginationRepository");
        Intrinsics.checkNotNullParameter(typingRepository, "typingRepository");
        Intrinsics.checkNotNullParameter(messageTransmitter, "messageTransmitter");
    }
}
