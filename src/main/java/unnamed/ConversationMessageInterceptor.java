/*
 * Hooks the chat kit's message pipeline for one ConversationActivity. Outgoing image inserts and
 * most sends are rebuilt or captured and handed to MessageDispatcher instead of passing straight
 * through. Finished media sends are reported to the activity's view model through reviewChatLog.
 * The activity's lastMessage field is shared state between passes: a send is captured and
 * dispatched the first time, and when an equal message comes back it is let through and the field
 * is cleared. Incoming inserts and received messages are never held back.
 */
package unnamed;

import android.net.Uri;

import com.bw.anchor.im.conversation.ConversationActivity;
import com.bw.anchor.im.conversation.viewmodel.ConversationViewModel;
import com.bw.anchor.im.message.GiftMessage;

import io.rong.imkit.MessageInterceptor;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.MediaMessageContent;

import java.util.Objects;

public final class ConversationMessageInterceptor implements MessageInterceptor {

    /**
     * Screen whose lastMessage and viewModel fields this interceptor reads and writes; it is fixed
     * at construction.
     */
    public final ConversationActivity activity;

    public ConversationMessageInterceptor(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override // io.rong.imkit.MessageInterceptor
    public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType conversationType, String str, String str2, Message.ReceivedStatus receivedStatus, MessageContent messageContent, long j) {
        Objects.toString(messageContent);
        return false;
    }

    @Override // io.rong.imkit.MessageInterceptor
    public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String str, Message.SentStatus sentStatus, MessageContent messageContent, long j) {
        Objects.toString(messageContent);
        // Only image content is taken over here, and a null content is not; anything else returns
        // false and is left to the kit.
        if (messageContent == null || !(messageContent instanceof ImageMessage)) {
            return false;
        }
        // The rebuilt Message carries the insert's own time, so dispatch sees the same timestamp
        // the insert would have used.
        Message obtain = Message.obtain(str, conversationType, messageContent);
        obtain.setSentTime(j);
        MessageDispatcher.dispatch(obtain);
        return true;
    }

    @Override // io.rong.imkit.MessageInterceptor
    public boolean interceptOnSendMessage(Message message) {
        // Image and gift messages pass through untouched. The null-safe checks also make a null
        // message return false before any dereference below.
        if ((message != null ? message.getContent() : null) instanceof ImageMessage) {
            return false;
        }
        if ((message != null ? message.getContent() : null) instanceof GiftMessage) {
            return false;
        }
        if ((message != null ? message.getTargetId() : null) == null) {
            return false;
        }
        // Two-pass handshake: a new message is stored and dispatched, and true is returned. When
        // an equal message arrives again, it is let through once and lastMessage is reset so the
        // next send starts over.
        Message message2 = this.activity.lastMessage;
        if (message2 != null && message2.equals(message)) {
            this.activity.lastMessage = null;
            return false;
        }
        if (message.getContent() != null) {
            this.activity.lastMessage = message;
            MessageDispatcher.dispatch(message);
            return true;
        }
        return true;
    }

    @Override // io.rong.imkit.MessageInterceptor
    public boolean interceptOnSentMessage(Message message) {
        // Only media content is reported, and a missing media URL is sent as an empty string.
        if (message != null && (message.getContent() instanceof MediaMessageContent)) {
            MessageContent content = message.getContent();
            String uri = ((MediaMessageContent) content).getMediaUrl() != null ? ((MediaMessageContent) content).getMediaUrl().toString() : "";
            String str = uri == null ? "" : uri;
            ConversationViewModel conversationViewModel = this.activity.viewModel;
            if (conversationViewModel != null) {
                String targetId = message.getTargetId();
                String senderUserId = message.getSenderUserId();
                // Throws NullPointerException when the sender id is null, before reviewChatLog is
                // reached.
                senderUserId.getClass();
                conversationViewModel.reviewChatLog(targetId, senderUserId, message.getObjectName(), str);
            }
        }
        // Always returns false, so a sent message is never held back by this hook.
        return false;
    }

    @Override // io.rong.imkit.MessageInterceptor
    public boolean interceptReceivedMessage(Message message, int i, boolean z, boolean z2) {
        return false;
    }

    @Override // io.rong.imkit.MessageInterceptor
    public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String str, Message.SentStatus sentStatus, MessageContent messageContent, long j, RongIMClient.ResultCallback<Message> resultCallback) {
        // The callback overload ignores resultCallback and applies the same image-only rule.
        return interceptOnInsertOutgoingMessage(conversationType, str, sentStatus, messageContent, j);
    }
}
