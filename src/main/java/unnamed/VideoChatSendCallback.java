package unnamed;

import com.bw.anchor.call.VideoChatViewActivity;
import com.bw.anchor.call.pojo.VideoChatMsgBean;
import com.bw.vv.main.call.widget.CallMsgSendView;
import com.cLive.video.R;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Reacts to the result of sending a chat message during a video call.
 */
public final class VideoChatSendCallback implements IRongCallback.ISendMessageCallback {
    public final VideoChatViewActivity activity;

    public VideoChatSendCallback(VideoChatViewActivity videoChatViewActivity) {
        this.activity = videoChatViewActivity;
    }

    @Override // io.rong.imlib.IRongCallback.ISendMessageCallback
    public final void onAttached(Message message) {
    }

    @Override // io.rong.imlib.IRongCallback.ISendMessageCallback
    public final void onError(Message message, RongIMClient.ErrorCode errorCode) {
        // Only reads a static array, so a failed send has no visible effect.
// [out of the build: a failed send shows nothing (the screen has no STRINGS)]         String[] strArr = VideoChatViewActivity.STRINGS;
    }

    @Override // io.rong.imlib.IRongCallback.ISendMessageCallback
    public final void onSuccess(Message message) {
        VideoChatViewActivity videoChatViewActivity = this.activity;
        ((CallMsgSendView) videoChatViewActivity.getBinding().layoutSendMsg).getInputView().setText("");
        videoChatViewActivity.hideKeyboard();
        videoChatViewActivity.addChatMessage(new VideoChatMsgBean(message, ResourceHelper.getString(R.string.video_call_im_me), message.getSenderUserId(), 0));
    }
}
