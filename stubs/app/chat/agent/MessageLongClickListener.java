package app.chat.agent;

import android.view.View;

import app.action.MessageViewHolder;
import app.binding.adapters.ChatBindingsKt;
import app.chat.ChatViewModel;
import app.model.MessageBase;

import player.PlayerViewModel;

/**
 * Stand-in for the support-chat SDK's long click on a message (the SDK is not served): copies the
 * message's text.
 */
public final class MessageLongClickListener implements View.OnLongClickListener {
    public final MessageViewHolder<?> holder;

    public MessageLongClickListener(MessageViewHolder<?> holder) {
        this.holder = holder;
    }

    public MessageLongClickListener(MessageViewHolder<?> holder, Object extra) {
        this(holder);
    }

    @Override
    public boolean onLongClick(View view) {
        Object payload = holder.getPayload();
        MessageBase message = payload instanceof PlayerViewModel ? ((PlayerViewModel) payload).message.getValue()
                : payload instanceof ChatViewModel ? ((ChatViewModel) payload).message.getValue() : null;
        return message != null && ChatBindingsKt.copyToClipboard(message.data, view.getContext());
    }
}
