// Stand-in for the RongCloud IM kit (io.rong.imkit.config.RongConfigCenter): the conversation config's message providers (as
// added) and message summary (a registered provider's summary for a content it takes, else a text message's text, else the
// message type's name in brackets), and the conversation list's behaviour listener (none unless set).
package io.rong.imkit.config;

import android.content.Context;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.BaseMessageProvider;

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
        private final List<BaseMessageProvider> providers = new CopyOnWriteArrayList<>();

        public void addMessageProvider(BaseMessageProvider provider) {
            providers.add(provider);
        }

        /** The first registered provider that takes the content, or null. */
        public BaseMessageProvider getMessageProvider(MessageContent content) {
            for (BaseMessageProvider provider : providers) if (provider.isMessageViewType(content)) return provider;
            return null;
        }

        public CharSequence getMessageSummary(Context context, MessageContent content) {
            BaseMessageProvider provider = getMessageProvider(content);
            if (provider != null) return provider.getSummarySpannable(context, content);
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
