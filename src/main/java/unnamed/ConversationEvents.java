package unnamed;

import androidx.lifecycle.MutableLiveData;

// Events for the conversation list from outside it (the message page's menu).
public final class ConversationEvents {
    public static final MutableLiveData<ConversationSyncEvent> updates = new MutableLiveData<>();

    private ConversationEvents() {
    }
}
