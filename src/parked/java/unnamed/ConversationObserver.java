/*
 * Handles data-change callbacks in two ways. When variant is 0, the value is a list of stored
 * conversation rows. Each row is merged into ConversationStore's in-memory map, keyed by
 * conversation id: a new UIConversation is created, or the existing one is updated. Group and
 * broadcast rows then refresh member ids and group info, and system rows get a default profile,
 * with each change saved. The store is published once after the whole list. Any other variant only
 * checks the value as a Resource.
 */
package unnamed;

import com.ralsario.im.db.ConversationDao_Impl;
import com.ralsario.im.db.ConversationEntity;
import com.ralsario.im.model.BeesGroupInfo;
import com.ralsario.im.model.UIConversation;
import com.bw.anchor.pojo.Resource;
import com.cLive.video.R;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ConversationObserver implements DataObserver {
    /**
     * Chosen at construction; 0 selects the conversation merge, and any other value selects the
     * Resource branch.
     */
    public final int variant;

    public ConversationObserver(int i) {
        this.variant = i;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.variant;
        switch (i) {
            case 0:
                // These are the fallbacks whenever a stored direction or status ordinal lies
                // outside its enum.
                SendStatus sendStatus = SendStatus.SENT;
                MessageDirection messageDirection = MessageDirection.RECEIVE;
                List list = (List) obj;
                // Throws NullPointerException if the callback delivers null instead of a list.
                list.getClass();
                ConversationStore conversationStore = ConversationStore.INSTANCE;
                for (ConversationEntity conversationEntity : (List<ConversationEntity>) list) {
                    JsonCodec parserCodec = BeesMessageParser.gson;
                    String lastMessage = conversationEntity.getLastMessage();
                    lastMessage.getClass();
                    // A "[Call]" preview is replaced by the text localizedString returns for
                    // bees_call_message. Later steps compare this rewritten text with the row's
                    // original preview.
                    if (lastMessage.equals("[Call]")) {
                        lastMessage = BeesMessageParser.localizedString(R.string.bees_call_message, "[Video Call]");
                    }
                    ConcurrentHashMap concurrentHashMap = ConversationStore.conversations;
                    UIConversation uIConversation = (UIConversation) concurrentHashMap.get(conversationEntity.getConversationId());
                    // If the id is not yet in the map, a UIConversation is built from the row, and
                    // memberIdsJson is parsed into the member uid list.
                    if (uIConversation == null) {
                        String conversationId = conversationEntity.getConversationId();
                        String conversationId2 = conversationEntity.getConversationId();
                        String type = conversationEntity.getType();
                        String title = conversationEntity.getTitle();
                        String avatar = conversationEntity.getAvatar();
                        long lastTimestamp = conversationEntity.getLastTimestamp();
                        int unreadCount = conversationEntity.getUnreadCount();
                        JsonCodec mapperCodec = MessageMapper.gson;
                        String memberIdsJson = conversationEntity.getMemberIdsJson();
                        memberIdsJson.getClass();
                        List parseUidList = MessageMapper.parseUidList(memberIdsJson);
                        boolean isTop = conversationEntity.isTop();
                        boolean topManuallySet = conversationEntity.getTopManuallySet();
                        String draft = conversationEntity.getDraft();
                        MessageDirection[] values = MessageDirection.values();
                        int lastMsgDirection = conversationEntity.getLastMsgDirection();
                        // The stored ordinal is range-checked before indexing. For example, -1 or
                        // any value at or above values().length becomes RECEIVE instead of
                        // throwing.
                        MessageDirection messageDirection2 = (lastMsgDirection < 0 || lastMsgDirection >= values.length) ? messageDirection : values[lastMsgDirection];
                        SendStatus[] values2 = SendStatus.values();
                        int lastMsgStatus = conversationEntity.getLastMsgStatus();
                        // An out-of-range status ordinal falls back to SENT in the same way.
                        concurrentHashMap.put(conversationId, new UIConversation(conversationId2, type, title, avatar, lastMessage, lastTimestamp, unreadCount, parseUidList, isTop, topManuallySet, draft, messageDirection2, (lastMsgStatus < 0 || lastMsgStatus >= values2.length) ? sendStatus : values2[lastMsgStatus]));
                    } else {
                        // Only a strictly newer row overwrites preview, timestamp, unread count,
                        // direction and status, so an older row cannot roll these back.
                        if (conversationEntity.getLastTimestamp() > uIConversation.getLastTimestamp()) {
                            uIConversation.setLastMessage(lastMessage);
                            uIConversation.setLastTimestamp(conversationEntity.getLastTimestamp());
                            uIConversation.setUnreadCount(conversationEntity.getUnreadCount());
                            MessageDirection[] values3 = MessageDirection.values();
                            int lastMsgDirection2 = conversationEntity.getLastMsgDirection();
                            uIConversation.setLastMsgDirection((lastMsgDirection2 < 0 || lastMsgDirection2 >= values3.length) ? messageDirection : values3[lastMsgDirection2]);
                            SendStatus[] values4 = SendStatus.values();
                            int lastMsgStatus2 = conversationEntity.getLastMsgStatus();
                            uIConversation.setLastMsgStatus((lastMsgStatus2 < 0 || lastMsgStatus2 >= values4.length) ? sendStatus : values4[lastMsgStatus2]);
                        } else if (conversationEntity.getLastTimestamp() == uIConversation.getLastTimestamp()
                                && ez2.b(uIConversation.getLastMessage(), conversationEntity.getLastMessage())) {
                            uIConversation.setLastMessage(lastMessage);
                        }
                        // Top flags, draft, title and avatar are copied from every row, whatever
                        // its timestamp.
                        uIConversation.setTop(conversationEntity.isTop());
                        uIConversation.setTopManuallySet(conversationEntity.getTopManuallySet());
                        uIConversation.setDraft(conversationEntity.getDraft());
                        uIConversation.setTitle(conversationEntity.getTitle());
                        uIConversation.setAvatar(conversationEntity.getAvatar());
                    }
                    BeesChatClient beesChatClient = BeesChatClient.INSTANCE;
                    String conversationId3 = conversationEntity.getConversationId();
                    // The map is read again so a conversation inserted just above is found.
                    // memberIds is null if the entry is absent.
                    UIConversation uIConversation2 = (UIConversation) concurrentHashMap.get(conversationEntity.getConversationId());
                    String storedLastMessage = null;
                    List memberIds = uIConversation2 != null ? uIConversation2.getMemberIds() : null;
                    // System targets take the profile branch, even for group or broadcast types.
                    // Non-system group and broadcast rows take the member and group-info branch.
                    boolean isSystemTarget = BeesChatClient.isSystemTarget(conversationId3, conversationEntity.getType(), memberIds);
                    if (!isSystemTarget && (ez2.b(conversationEntity.getType(), "group") || ez2.b(conversationEntity.getType(), "broadcast"))) {
                        UIConversation groupConversation = (UIConversation) concurrentHashMap.get(conversationEntity.getConversationId());
                        if (groupConversation == null) {
                            // If the entry is missing, the rest of this row is skipped, including
                            // the preview save below. Publishing after the loop still happens.
                            continue;
                        }
                        // saveConversation runs only when updateMemberIds reports a change.
                        if (ConversationStore.updateMemberIds(groupConversation, null)) {
                            ConversationStore.saveConversation(groupConversation);
                        }
                        // Group info is fetched only for "group", not for "broadcast".
                        if (ez2.b(conversationEntity.getType(), "group")) {
                            ConcurrentHashMap groupCache = GroupInfoCache2.cache;
                            BeesGroupInfo groupInfo = GroupInfoCache2.getGroupInfo(BeesChatClient.appContext, conversationEntity.getConversationId());
                            if (groupInfo != null && ConversationStore.applyGroupInfo(groupConversation, groupInfo)) {
                                ConversationDao_Impl conversationDao = ConversationStore.conversationDao;
                                if (conversationDao != null) {
                                    String currentUserId = ConversationStore.currentUserId;
                                    // The database update is queued only when a DAO exists,
                                    // currentUserId is non-empty and the group has a name.
                                    if (currentUserId.length() != 0) {
                                        String name = groupInfo.getName();
                                        if (name != null) {
                                            ConversationStore.dbExecutor.execute(new TaskRunnable(conversationDao, currentUserId, groupInfo, name, 4));
                                        }
                                    }
                                }
                            }
                        }
                    } else if (isSystemTarget) {
                        UIConversation systemConversation = (UIConversation) concurrentHashMap.get(conversationEntity.getConversationId());
                        // saveConversation runs only when applyDefaultProfile reports a change.
                        if (systemConversation != null && ConversationStore.applyDefaultProfile(systemConversation)) {
                            ConversationStore.saveConversation(systemConversation);
                        }
                    }
                    UIConversation uIConversation3 = (UIConversation) concurrentHashMap.get(conversationEntity.getConversationId());
                    // This step applies only when the preview was rewritten above, as in the
                    // "[Call]" case. It then calls saveConversation depending on the ez2.b check
                    // of the stored and rewritten text.
                    if (!lastMessage.equals(conversationEntity.getLastMessage())) {
                        if (uIConversation3 != null) {
                            storedLastMessage = uIConversation3.getLastMessage();
                        }
                        if (ez2.b(storedLastMessage, lastMessage)) {
                            ConversationStore.saveConversation(uIConversation3);
                        }
                    }
                }
                // Publishing once per batch, not per row, sends observers a single update for the
                // whole list.
                ConversationStore.publishConversations();
                return;
            default:
                ((Resource) obj).getClass();
                return;
        }
    }
}
