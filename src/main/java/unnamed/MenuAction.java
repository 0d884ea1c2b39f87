/*
 * Chooses its branch by the target's runtime type, not by kind, so any target that is not a
 * UIConversation takes the all-conversations path. Kind then picks read versus remove in both
 * branches.
 */
package unnamed;

import com.ralsario.im.model.UIConversation;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The bottom menus' actions. On the message page (target BessMsgFragment): 0 marks every conversation read, 1 clears every
// conversation, on both IM clients. On a Bees conversation (target UIConversation): 0 flips its pin, 1 deletes it.
public final class MenuAction implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public MenuAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (target instanceof UIConversation) {
            UIConversation conversation = (UIConversation) target;
            if (kind == 0) {
                // The stored copy is looked up by id. If none is kept, nothing flips, but the
                // snapshot is still persisted.
                UIConversation kept = ConversationStore.conversations.get(conversation.getConversationId());
                if (kept != null) {
                    // The new pin is the inverse of the menu's own copy, not the stored one. For
                    // example, a target whose isTop is true sets the stored conversation to false,
                    // whatever it held before.
                    kept.setTop(!conversation.isTop());
                    kept.setTopManuallySet(true);
                }
                ConversationStore.persistSnapshot();
            } else {
                ConversationStore.removeConversation(conversation.getConversationId());
            }
            return Unit.INSTANCE;
        }
        Conversation.ConversationType[] types = {Conversation.ConversationType.GROUP, Conversation.ConversationType.SYSTEM,
            Conversation.ConversationType.PRIVATE};
        // Offset 0 and Integer.MAX_VALUE ask for all RongCloud conversations of the three types in
        // one call. The null last argument to each clear or remove passes no callback, so results
        // are not awaited.
        for (Conversation conversation : RongIMClient.getInstance().getConversations(0, Integer.MAX_VALUE, types)) {
            if (kind == 0) {
                IMCenter.getInstance().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId(), null);
            } else {
                IMCenter.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), null);
            }
        }
        for (String conversationId : ConversationStore.conversations.keySet()) {
            if (kind == 0) ConversationStore.markConversationRead(conversationId);
            else ConversationStore.removeConversation(conversationId);
        }
        // One event covers the whole batch: MARK_ALL_READ after kind 0 and RELOAD after kind 1,
        // sent once both clients have been walked.
        ConversationEvents.updates.setValue(kind == 0 ? ConversationSyncEvent.MARK_ALL_READ : ConversationSyncEvent.RELOAD);
        return Unit.INSTANCE;
    }
}
