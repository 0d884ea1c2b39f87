package unnamed;

import android.text.TextUtils;

import com.bw.anchor.call.VideoChatViewActivity;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Sends the in-call send bar's text on the call's group: a RongCloud caller's as a Rong text message (VideoChatSendCallback),
 * else as a Bees group text message (VideoChatImListener); both add a "me" row once sent. Without a group nothing goes.
 */
public final class MsgSendListener implements CallMessageSender {
    public final VideoChatViewActivity activity;

    public MsgSendListener(VideoChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void send(String text) {
        String gid = activity.groupId;
        if (TextUtils.isEmpty(gid)) return;
        if (activity.isRongyunUser) {
            Message message = Message.obtain(gid, Conversation.ConversationType.GROUP, TextMessage.obtain(text));
            IMCenter.getInstance().sendMessage(message, null, null, new VideoChatSendCallback(activity));
            return;
        }
        VideoChatImListener listener = new VideoChatImListener(activity);
        BeesChatClient.sendMessage(BeesChatClient.INSTANCE.createGroupMessage(BeesMessageParser.createTextContent(text), gid), (message, code) -> {
            if (code == ResultCode.SUCCESS) listener.onMessageSent(message);
            else if (code != null) listener.onMessageEvent(message, code);
        });
    }
}
