/*
 * Keeps the list of pending outgoing messages as StateHolder state, starting empty. Both
 * operations post an immediate update built by an action class. Adding a message appends it and
 * schedules the timed failure check. Sending a socket message removes matching pending entries and
 * passes them on as history. The profile and history repositories are kept because the
 * confirmation transform reads the sender id and history state through them.
 */
package sendmessage;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import app.history.HistoryRepository;
import kotlin.jvm.internal.Intrinsics;
import profile.ProfileRepository;
import kotlin.jvm.functions.Function1;
import message.ClientMessage;
import message.HistoryMessage;
import state.StateHolder;
import stream.StateStream;
import kotlin.Unit;
import schedulers.SchedulerProvider;

public final class SendMessageRepository extends StateHolder<SendMessageState> implements SendMessageApi {
    public final ProfileRepository profileRepository;
    public final HistoryRepository historyRepository;

    public SendMessageRepository(SchedulerProvider schedulers, ProfileRepository profileRepository, HistoryRepository historyRepository) {
        // SendMessageState(null, 1) ignores the null and yields an empty message list.
        super(schedulers, "SendMessage", new SendMessageState(null, 1));
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");

        this.profileRepository = profileRepository;
        this.historyRepository = historyRepository;
    }

    @Override
    public StateStream<SendMessageState> getState() {
        // stateStore is inherited from StateHolder.
        return stateStore;
    }

    @Override
    public void addMessage(ClientMessage message) {
        postUpdate(0L, new AddMessageAction(message, this));
    }

    @Override
    public void sendMessage(SocketMessage message, Function1<? super HistoryMessage, Unit> addMessage) {
        postUpdate(0L, new SendMessageAction(message, this, addMessage));
    }
}
