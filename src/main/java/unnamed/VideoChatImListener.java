/*
 * Handles chat-message events for a video chat screen. When a message is sent, it clears the input
 * box, hides the keyboard and appends the message to the screen's chat list. The status and event
 * callbacks do nothing.
 */
package unnamed;

import com.ralsario.im.model.BeesMessage;
import com.bw.anchor.call.VideoChatViewActivity;
import com.bw.anchor.call.pojo.VideoChatMsgBean;
import com.bw.vv.main.call.widget.CallMsgSendView;
import com.cLive.video.R;

public final class VideoChatImListener implements ImListener {

    public final VideoChatViewActivity activity;

    public VideoChatImListener(VideoChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(BeesMessage beesMessage) {
        VideoChatViewActivity chatActivity = this.activity;
        ((CallMsgSendView)chatActivity.getBinding().layoutSendMsg).getInputView().setText("");
        chatActivity.hideKeyboard();

        BeesMessage message = beesMessage;
        String from;
        // The sender label is the local "me" string. The sender id falls back to the session id
        // when the message carries no from value, so a message without a from value still gets an
        // id.
        VideoChatMsgBean msg =  new VideoChatMsgBean(
                message,
                ResourceHelper.getString(R.string.video_call_im_me),
                (from = message.getFrom()) == null ? SessionIdProvider.getSessionId() : from,
                0
        );

        chatActivity.addChatMessage(msg);

    }

    @Override
    public void onMessageStatus(BeesMessage beesMessage) {

    }

    @Override
    public void onMessageEvent(BeesMessage beesMessage, ResultCode resultCode) {
// [out of the build: a failed send shows nothing (the screen has no STRINGS)]         String[] strings = VideoChatViewActivity.STRINGS;

    }
}
