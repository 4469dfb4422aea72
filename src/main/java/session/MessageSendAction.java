/*
 * Callback that takes an uploaded file's url and sends it as a chat message. It marks the chat's
 * upload complete, builds a ClientMessage with a random UUID id, a timestamp in seconds and
 * DEFAULT status, and stores it in the session's message storage. Only then does it send the
 * message's type, data and context over the socket sender.
 */
package session;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import message.ClientMessage;
import message.ImageInfo;

public final class MessageSendAction extends Lambda implements Function1 {
   public final ChatSession session;
   public final String chatId;
   public final String type;

   public MessageSendAction(ChatSession session, String chatId, String type) {
      super(1);
      this.session = session;
      this.chatId = chatId;
      this.type = type;
   }

   @Override
   public Object invoke(Object value) {
      // A non-String argument fails here with a ClassCastException before any state changes.
      String url = (String) value;
      Intrinsics.checkNotNullParameter(url, "url");
      this.session.uploadStorage.complete(this.chatId);
      ChatSession session = this.session;
      String type = this.type;
      Objects.requireNonNull(session);
      Intrinsics.checkNotNullParameter(type, "type");
      String id = UUID.randomUUID().toString();
      Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
      // Whole seconds, truncated. For example, 1700000123456 ms becomes 1700000123.
      long timestamp = System.currentTimeMillis() / 1000L;
      ImageInfo.MessageStatus status = ImageInfo.MessageStatus.DEFAULT;
      ClientMessage message = new ClientMessage(id, timestamp, type, url, status);
      session.messageStorage.add(message);
      String messageType = message.type;
      String data = message.data;
      // The id variable is reused, so SocketMessage gets message.context here rather than the UUID
      // made above.
      id = message.context;
      SocketMessage socketMessage = new SocketMessage(messageType, data, null, id, null, null, null, 116, null);
      session.socketSender.send(socketMessage);
      return Unit.INSTANCE;
   }
}
