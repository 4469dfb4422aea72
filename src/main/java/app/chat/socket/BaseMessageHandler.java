/*
 * Stores an incoming chat message in history and notifies pagination. For messages not sent by the
 * own profile, it then either acknowledges the message and marks history read while the chat is
 * online, or flags unread while offline. It then removes the sender from the typing store when the
 * sender id parses as a long. The subclasses add only constructors, so this handle method is the
 * shared logic.
 */
package app.chat.socket;

import app.chatstate.ChatStateRepository;
import kotlin.jvm.internal.Intrinsics;
import app.handler.MessageHandler;
import app.history.HistoryRepository;
import app.pagination.PaginationRepository;
import profile.ProfileRepository;
import kotlin.text.StringsKt;
import app.transport.MessageTransmitter;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import message.HistoryMessage;
import message.ImageInfo;

import typing.TypingStore;

public abstract class BaseMessageHandler implements MessageHandler {


    public final ChatStateRepository chatStateRepository;
    public final ProfileRepository profileRepository;
    public final HistoryRepository historyRepository;
    public final PaginationRepository paginationRepository;
    public final TypingStore typingRepository;
    public final MessageTransmitter messageTransmitter;


    public BaseMessageHandler(final ChatStateRepository chatStateRepository,
                              final ProfileRepository profileRepository,
                              final HistoryRepository historyRepository,
                              final PaginationRepository paginationRepository,
                              final TypingStore typingRepository,
                              final MessageTransmitter messageTransmitter)
    {


        this.chatStateRepository = chatStateRepository;
        this.profileRepository = profileRepository;
        this.historyRepository = historyRepository;
        this.paginationRepository = paginationRepository;
        this.typingRepository = typingRepository;
        this.messageTransmitter = messageTransmitter;
    }

    @Override
    public void handle(final SocketMessage socketMessage)
    {

        // id, from and data are defaulted to "" so the HistoryMessage gets non-null text. type is
        // passed through as-is and may be null.
        String id = socketMessage.id;
        if(id == null)
        {
            id ="";
        }

        String type = socketMessage.type;

        String from = socketMessage.from;
        if(from == null)
        {
            from = "";
        }

        String data = socketMessage.data;
        if(data == null)
        {
            data = "";
        }

        //no image
        HistoryMessage historyMessage = new HistoryMessage(id,type,from,data, ImageInfo.Empty.EMPTY);

        // The message is inserted before pagination is told, so pagination reacts to a history
        // that already holds it.
        this.historyRepository.insertMessage(historyMessage);
        this.paginationRepository.onMessageInserted();
        // The own-profile check uses the defaulted from. Own messages stop after being stored: no
        // ack, no unread flag and no typing change.
        if (!this.profileRepository.isOwnMessage(historyMessage.from)) {
            if (this.chatStateRepository.getState().isOnline) {
                // While online, history is marked read up to this message's start time and the
                // message id is acknowledged back through the transmitter.
                this.historyRepository.markReadUpTo(historyMessage.start);
                MessageTransmitter transmitter = this.messageTransmitter;
                String msgId = historyMessage.id;
                Intrinsics.checkNotNullParameter(msgId, "msgId");
                transmitter.send(new SocketMessage("atom/message.ack", msgId, null, null, null, null, null, 124, null));
            } else if (historyMessage.start > this.historyRepository.getCurrentState().lastReadTime) {
                this.historyRepository.setUnread(true);
            }

            // This reads the raw from field, not the defaulted copy. For example, "42" removes
            // typing agent 42, while "bot", or a null field, removes nothing.
            if ( (socketMessage.from)!= null) {

                Number num = StringsKt.toLongOrNull(socketMessage.from);
                if (num != null) {
                    long agent = num.longValue();
                    this.typingRepository.removeAgent(agent);
                }
            }
        }


    }

}
