package chat;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Stand-in for the support-chat SDK's message store (the SDK is not served): the messages and the
 * LiveData that hands them on.
 */
public class MessageStore {
    public List<ChatMessage> messages;
    public MutableLiveData<List<ChatMessage>> liveData;
}
