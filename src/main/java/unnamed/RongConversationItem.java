/*
 * Wraps a RongCloud Conversation as a ConversationItem and reads its pin state and last-message
 * time straight from it.
 */
package unnamed;

import io.rong.imlib.model.Conversation;

public final class RongConversationItem extends ConversationItem {
    public final Conversation conversation;

    public RongConversationItem(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public String getKey() {
        // The "rong:" prefix and the type name keep apart conversations of different types that
        // share a target id, for example "rong:<type>:42".
        return "rong:" + conversation.getConversationType().getName() + ":" + conversation.getTargetId();
    }

    @Override
    public boolean isTop() {
        return conversation.isTop();
    }

    @Override
    public long getLastTimestamp() {
        return conversation.getSentTime();
    }
}
