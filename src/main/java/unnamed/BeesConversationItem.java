/*
 * Adapts a Bees conversation to the shared conversation item, taking its pinned state and last
 * timestamp from it; the "bees:" prefix on the conversation id marks the key's source.
 */
package unnamed;

import com.ralsario.im.model.UIConversation;

public final class BeesConversationItem extends ConversationItem {
    public final UIConversation conversation;

    public BeesConversationItem(UIConversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public String getKey() {
        return "bees:" + conversation.getConversationId();
    }

    @Override
    public boolean isTop() {
        return conversation.isTop();
    }

    @Override
    public long getLastTimestamp() {
        return conversation.getLastTimestamp();
    }
}
