/*
 * Routes incoming socket messages to one of two stores, depending on which constructor built the
 * handler. The history constructor sets type 0 and the typing constructor sets type 1. handle()
 * casts the shared repository field back to the matching class, so the type value and the stored
 * object always agree.
 */
package app.chat.socket;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import kotlin.jvm.internal.Intrinsics;

import app.history.HistoryRepository;

import messaging.SocketMessageHandler;

import typing.TypingStore;

import kotlin.text.StringsKt;

import yc.k_2;

public final class HistoryTypingHandler implements SocketMessageHandler {

    public final Object repository;
    public final int type;

    public HistoryTypingHandler(HistoryRepository historyRepository) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        this.repository = historyRepository;
    }

    public HistoryTypingHandler(TypingStore typingRepository) {
        this.type = 1;
        Intrinsics.checkNotNullParameter(typingRepository, "typingRepository");
        this.repository = typingRepository;
    }

    @Override
    public void handle(SocketMessage msg) {
        switch (this.type) {
            case 0:
                String data = msg.data;
                String text = null;
                if (data != null) {
                    // Text is kept only when k_2.x returns false for it. Null data, or data that
                    // k_2.x accepts, ends the call without touching the history repository.
                    if (!k_2.x(data)) {
                        text = data;
                    }
                    if (text != null) {
                        ((HistoryRepository) this.repository).addTextMessage(text);
                        return;
                    }
                    return;
                }
                return;
            default:
                // The message id must parse as a long. For example, id "42" with null data calls
                // addAgent(42, ""), while a null or non-numeric id such as "abc" drops the
                // message.
                String idText = msg.id;
                Long agentId = null;
                if (idText != null) {
                    agentId = StringsKt.toLongOrNull(idText);
                }
                if (agentId != null) {
                    long longValue = agentId.longValue();
                    TypingStore typingStore = (TypingStore) this.repository;
                    String payload = msg.data;
                    typingStore.addAgent(longValue, payload == null ? "" : payload);
                    return;
                }
                return;
        }
    }
}
