package unnamed;

import com.bw.anchor.message.MessageFragment;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

// One page of the message screen's conversations (MessageFragment.loadConversationList): each one with unread messages is
// marked read; a full page asks for the next one, sent before the page's last conversation.
public final class ConversationListCallback extends RongIMClient.ResultCallback<List<Conversation>> {
    public final MessageFragment fragment;

    public ConversationListCallback(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<Conversation> conversations) {
        if (conversations == null || conversations.isEmpty()) return;
        for (Conversation conversation : conversations) {
            if (conversation.getUnreadMessageCount() > 0) {
                IMCenter.getInstance().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId(), null);
            }
        }
        if (conversations.size() >= fragment.pageSize) {
            fragment.loadConversationList(conversations.get(conversations.size() - 1).getSentTime());
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}
