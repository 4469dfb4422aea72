/*
 * A BaseMessageHandler with no behaviour of its own. It reuses the inherited handle and only
 * forwards the six collaborators it needs to the base class constructor.
 */
package app.chat.socket;

import app.chatstate.ChatStateRepository;
import kotlin.jvm.internal.Intrinsics;
import app.history.HistoryRepository;
import app.pagination.PaginationRepository;
import profile.ProfileRepository;
import app.transport.MessageTransmitter;

import typing.TypingStore;

public final class OperatorMessageHandler extends BaseMessageHandler {

    public OperatorMessageHandler(ChatStateRepository chatStateRepository,
                                  ProfileRepository profileRepository,
                                  HistoryRepository historyRepository,
                                  PaginationRepository paginationRepository,
                                  TypingStore typingRepository,
                                  MessageTransmitter messageTransmitter) {


        // super must be the first statement, so the references are stored before these checks run.
        // A null argument therefore still aborts construction with an exception rather than
        // yielding a handler.
        super(chatStateRepository, profileRepository,historyRepository,paginationRepository,typingRepository,messageTransmitter);

        Intrinsics.checkNotNullParameter(chatStateRepository, "chatStateRepository");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        Intrinsics.checkNotNullParameter(paginationRepository, "paginationRepository");
        Intrinsics.checkNotNullParameter(typingRepository, "typingRepository");
        Intrinsics.checkNotNullParameter(messageTransmitter, "messageTransmitter");
    }
}
