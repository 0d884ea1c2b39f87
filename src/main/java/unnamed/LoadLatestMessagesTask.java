package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.ralsario.im.db.MessageDao_Impl;
import com.ralsario.im.db.MessageEntity;
import com.ralsario.im.model.BeesMessage;

import java.util.List;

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
            ConversationStore.keepMessage(toMessage(entity), conversationId, false);
        }
    }

    public static BeesMessage toMessage(MessageEntity e) {
        List<String> to = new Gson().fromJson(e.getToUidsJson(), new TypeToken<List<String>>() { }.getType());
        JsonElement content = e.getContentJson() == null ? null : JsonParser.parseString(e.getContentJson());
        JsonElement extra = e.getExtraJson() == null ? null : JsonParser.parseString(e.getExtraJson());
        BeesMessage message = new BeesMessage(null, e.getClientMsgId(), null, e.getType(), e.getFromUid(), to, e.getTypeOriginId(), null,
                content, extra, 0, false, false, null, e.getMessageId(), e.getTimestamp(), null, null, 1 << 10 | 1 << 11 | 1 << 12 | 1 << 16 | 1 << 17, null);
        Integer flag = e.getMessageFlag();
        message.setMessageFlag(flag == null ? null : MessageStatus.values()[flag]);
        message.setDirection(MessageDirection.values()[e.getDirection()]);
        message.setSentStatus(SendStatus.values()[e.getSentStatus()]);
        return message;
    }
}
