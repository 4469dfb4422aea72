/*
 * Contract for the pending-message store: exposes its state stream, queues a client message, and
 * confirms a sent socket message through a history-message callback.
 */
package sendmessage;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import stream.StateStream;
import message.ClientMessage;
import message.HistoryMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SendMessageApi {
    StateStream<SendMessageState> getState();
    void addMessage(ClientMessage message);
    void sendMessage(SocketMessage message, Function1<? super HistoryMessage, Unit> addMessage);
}
