/*
 * Forwards a socket message through SendMessageApi when both its data and context are non-blank,
 * and stores in the history repository each HistoryMessage handed back to the callback. Messages
 * failing the check are ignored without error.
 */
package app.chat.socket;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.handler.MessageHandler;
import app.history.HistoryRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import message.HistoryMessage;

import sendmessage.SendMessageApi;

public final class HistoryRequestHandler implements MessageHandler {

    /**
     * Receives every HistoryMessage the callback is given. Its insertMessage is the only use of
     * the repository here.
     */
    public final HistoryRepository historyRepository;
    public final SendMessageApi sendMessageRepository;

    public HistoryRequestHandler(final HistoryRepository historyRepository,
                                 final SendMessageApi sendMessageRepository) {
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        Intrinsics.checkNotNullParameter(sendMessageRepository, "sendMessageRepository");

        this.historyRepository = historyRepository;
        this.sendMessageRepository = sendMessageRepository;
    }

    @Override
    public void handle(final SocketMessage socketMessage) {
        // Only requests that carry both data and context are sent on
        if (!(socketMessage.data == null || StringsKt.isBlank(socketMessage.data)) && !(socketMessage.context == null || StringsKt.isBlank(socketMessage.context))) {
            // A local class that captures historyRepository from the enclosing handler. super(1)
            // declares the arity to match Function1.
            final class HistoryCallback extends Lambda implements Function1 {

                public HistoryCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object message) {
                    // The argument is cast unchecked. A non-HistoryMessage value throws
                    // ClassCastException, and a null value fails the not-null check, before
                    // anything is stored.
                    HistoryMessage historyMessage = (HistoryMessage) message;
                    Intrinsics.checkNotNullParameter(historyMessage, "historyMessage");
                    historyRepository.insertMessage(historyMessage);
                    // Function1 must return a value, so Unit is returned after the single insert.
                    return Unit.INSTANCE;
                }
            }

            HistoryCallback callback = new HistoryCallback();

            // A fresh callback is made for each qualifying message. Each time the API invokes it,
            // one message is inserted into history.
            sendMessageRepository.sendMessage(socketMessage, callback);
        }
    }
}
