// Stand-in for the RongCloud IM kit (io.rong.imkit.conversation.ConversationSettingViewModel): one conversation's settings screen data,
// kept in RongIMClient's conversation: do-not-disturb, pinned to top, and clearing its messages.
package io.rong.imkit.conversation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imkit.IMCenter;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

public class ConversationSettingViewModel extends ViewModel {
    private final Conversation.ConversationType type;
    private final String targetId;
    private final MutableLiveData<Conversation.ConversationNotificationStatus> notificationStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> topStatus = new MutableLiveData<>();

    public ConversationSettingViewModel(Conversation.ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
        Conversation conversation = RongIMClient.getInstance().getConversation(type, targetId);
        notificationStatus.setValue(conversation == null ? Conversation.ConversationNotificationStatus.NOTIFY : conversation.getNotificationStatus());
        topStatus.setValue(conversation != null && conversation.isTop());
    }

    public LiveData<Conversation.ConversationNotificationStatus> getNotificationStatus() {
        return notificationStatus;
    }

    public LiveData<Boolean> getTopStatus() {
        return topStatus;
    }

    public void setNotificationStatus(Conversation.ConversationNotificationStatus status) {
        Conversation conversation = RongIMClient.getInstance().getConversation(type, targetId);
        if (conversation != null) conversation.setNotificationStatus(status);
        notificationStatus.setValue(status);
    }

    public void setConversationTop(boolean top) {
        IMCenter.getInstance().setConversationToTop(ConversationIdentifier.obtain(type, targetId, null), top, false, null);
        topStatus.setValue(top);
    }

    /**
     * clearRemote is ignored and only the local messages are cleared, whereas in the kit true also
     * deletes them on the server.
     */
    public void clearMessages(long recordTime, boolean clearRemote) {
        RongIMClient.getInstance().clearMessages(type, targetId, recordTime);
        UnReadMessageManager.getInstance().onUnreadChanged();
    }
}
