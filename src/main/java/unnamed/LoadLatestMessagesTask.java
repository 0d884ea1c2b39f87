package unnamed;

import com.ralsario.im.db.MessageDao_Impl;
import com.ralsario.im.db.MessageEntity;


/** Loads a conversation's latest stored messages (up to 30) into the store, on the store's IO executor. */
public final class LoadLatestMessagesTask implements Runnable {
    public final String conversationId;
    public final MessageDao_Impl dao;
    public final String userId;

    public LoadLatestMessagesTask(String conversationId, MessageDao_Impl dao, String userId) {
        this.conversationId = conversationId;
        this.dao = dao;
        this.userId = userId;
    }

    @Override
    public void run() {
        for (MessageEntity entity : dao.queryRecentMessages(userId, conversationId)) {
            ConversationStore.keepMessage(MessageMapper.toMessage(entity), conversationId, false);
        }
    }
}
