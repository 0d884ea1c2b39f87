// Stand-in for the RongCloud IM kit (io.rong.imkit.config.RongConfigCenter): the conversation config's message summary (a text message's
// text, else the message type's name in brackets) and the conversation list's behaviour listener (none unless set).
package io.rong.imkit.config;

import android.content.Context;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class RongConfigCenter {
    private static final ConversationConfig CONVERSATION_CONFIG = new ConversationConfig();
    private static final ConversationListConfig CONVERSATION_LIST_CONFIG = new ConversationListConfig();

    public static ConversationConfig conversationConfig() {
        return CONVERSATION_CONFIG;
    }

    public static ConversationListConfig conversationListConfig() {
        return CONVERSATION_LIST_CONFIG;
    }

    public static class ConversationConfig {
        public CharSequence getMessageSummary(Context context, MessageContent content) {
            if (content instanceof TextMessage) return ((TextMessage) content).getContent();
            MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
            return tag == null ? "" : "[" + tag.value() + "]";
        }
    }

    public static class ConversationListConfig {
        private ConversationListBehaviorListener listener;

        public ConversationListBehaviorListener getListener() {
            return listener;
        }

        public void setListener(ConversationListBehaviorListener listener) {
            this.listener = listener;
        }
    }
}
