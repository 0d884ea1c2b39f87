/*
 * Conversation-list processor for the Rong IM kit that acts on conversations through IMCenter
 * while passing the list along. An unpinned system conversation is asked to be pinned. A group
 * conversation is asked to be removed when its target ID equals a blocked user's ID from BlockList
 * and RongUserInfoManager returns group info for it. The list itself is not edited: the result is
 * ListUtils.toList of the input. No conversation type is gathered, and the supported types are
 * those given at construction.
 */
package unnamed;

import android.text.TextUtils;

import com.bw.anchor.im.blacklist.model.BlackUserBean;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.BaseDataProcessor;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BlacklistConversationFilter extends BaseDataProcessor {
    public final Conversation.ConversationType[] types;
    public BlacklistConversationFilter(Conversation.ConversationType[] conversationTypeArr) {
        this.types=conversationTypeArr;
    }

    @Override
    public final List filtered(List list) {
        List list2;
        List list3;
        List result = list;
        if (list == null) {
            // A null list yields a new empty list instead of null.
            return new ArrayList<>();
        }

        // Each element is cast to Conversation, so anything else throws ClassCastException.
        Iterator conversationIterator = ((Iterable)list).iterator();
        while(conversationIterator.hasNext()) {
            Object element = conversationIterator.next();

            Conversation conversation = (Conversation)element;
            boolean isTop = conversation.isTop();
            // Pinned conversations skip this step and go on to the group check.
            if(!isTop){
                Conversation.ConversationType type = conversation.getConversationType();
                // System conversations are always pinned to the top
                if (type == Conversation.ConversationType.SYSTEM) {
                    IMCenter instance = IMCenter.getInstance();
                    Conversation.ConversationType conversationType = Conversation.ConversationType.SYSTEM;
                    String obtain = conversation.getTargetId();
                    ConversationIdentifier obj = ConversationIdentifier.obtain(conversationType, obtain, "");
                    instance.setConversationToTop(obj, true, false, null);
                    // A SYSTEM conversation cannot be GROUP, so skipping the rest of the loop body
                    // loses nothing.
                    continue;
                }

            }
            Conversation.ConversationType type = conversation.getConversationType();

            Conversation.ConversationType targetType = Conversation.ConversationType.GROUP;

            if (type!=targetType) {} else {

                // Fetched again for each group conversation; an empty block list means nothing is
                // removed.
                list2 = BlockList.INSTANCE.getBlockedUsers();

                if (!list2.isEmpty()) {
                    String obtain = conversation.getTargetId();
                    if (!TextUtils.isEmpty(obtain)) {
                        RongUserInfoManager manager = RongUserInfoManager.getInstance();
                        Group groupInfo = manager.getGroupInfo(conversation.getTargetId());
                        // When getGroupInfo returns null the conversation is kept, even if its ID
                        // is blocked.
                        if (groupInfo != null) {
                            list3 = list2;
                            Iterator blockedIterator = ((Iterable)list3).iterator();
                            blockedIterator.getClass();

                            // Remove group conversations whose target is blocked
                            while (true){
                                if(!blockedIterator.hasNext()) break;
                                Object blockedElement = blockedIterator.next();

                                BlackUserBean it = (BlackUserBean)blockedElement;

                                // component4() is compared with the conversation's target ID;
                                // blocked entries with an empty value are skipped.
                                String blackId = it.component4();
                                if (!TextUtils.isEmpty(blackId)) {
                                    boolean matches = Intrinsics.areEqual(blackId, conversation.getTargetId());

                                    if (matches) {
                                        RemoveConversationCallback obj = new RemoveConversationCallback();
                                        IMCenter.getInstance()
                                                .removeConversation(Conversation.ConversationType.GROUP, conversation.getTargetId(), (RemoveConversationCallback) obj);
                                        // Stops at the first match, so at most one removal request
                                        // is made per conversation.
                                        break;
                                    }

                                }
                            }
                        }

                    }

                }
            }


        }

        // Built from the unchanged input, so conversations pinned or removed above still appear in
        // the result.
        List filteredList = ListUtils.toList((List)result);
        return filteredList;
    }

    @Override
    public final boolean isGathered(Conversation.ConversationType type) {
        return false;
    }

    @Override
    public final Conversation.ConversationType[] supportedTypes() {
        return this.types;
    }
}
