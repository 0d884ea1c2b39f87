package unnamed;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

// Removes every RongCloud conversation of a type (the message screen's "clear").
public final class ConversationClearer {
    public static void clear(Conversation.ConversationType type) {
        for (Conversation conversation : RongIMClient.getInstance().getConversations(0, Integer.MAX_VALUE, type)) {
            IMCenter.getInstance().removeConversation(type, conversation.getTargetId(), null);
        }
    }
}
