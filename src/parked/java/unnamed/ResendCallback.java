/*
 * Operation callback whose success removes the item's message from ResendManager by message id and
 * updates its row: the canceled marker is shown while the upload progress bar and cancel button
 * are hidden. Errors change nothing.
 */
package unnamed;

import io.rong.imkit.R;
import io.rong.imkit.feature.resend.ResendManager;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;

public final class ResendCallback extends RongIMClient.OperationCallback {
    public final uz3 item;

    public ResendCallback(uz3 item) {
        this.item = item;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }

    @Override
    public void onSuccess() {
        ResendManager.getInstance().removeResendMessage(this.item.a.getMessage().getMessageId());
        ViewHolder viewHolder = this.item.b;
        viewHolder.setVisible(R.id.rc_msg_canceled, true);
        viewHolder.setHoldVisible(R.id.rc_msg_pb_file_upload_progress, false);
        viewHolder.setVisible(R.id.rc_btn_cancel, false);
    }
}
