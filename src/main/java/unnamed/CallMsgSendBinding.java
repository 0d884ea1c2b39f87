package unnamed;

import android.view.View;

// Views of view_call_msg_send that CallMsgSendView uses.
public final class CallMsgSendBinding {
    public final View root, etMsg, layoutMsgSend, rvQuickMsg, tvSendMsg;

    public CallMsgSendBinding(View root, View etMsg, View layoutMsgSend, View rvQuickMsg, View tvSendMsg) {
        this.root = root;
        this.etMsg = etMsg;
        this.layoutMsgSend = layoutMsgSend;
        this.rvQuickMsg = rvQuickMsg;
        this.tvSendMsg = tvSendMsg;
    }
}
