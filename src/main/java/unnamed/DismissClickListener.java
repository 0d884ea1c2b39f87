package unnamed;

import android.view.View;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bw.anchor.call.reportcall.ReportCallDialog;
import com.bw.anchor.im.message.VideoLineMessage;
import com.bw.anchor.im.message.quickreply.QuickReplyMsgDialog;
import com.bw.anchor.room.dialog.RoomAudienceDialog;
import com.bw.im.message.quickreply.QuickConversationDialog;
import com.bw.widget.dialog.TopSheetDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 16: a tap outside the top sheet dismisses its dialog. Kind 3: a tap on a RongCloud quick reply opens its conversation in a
 * QuickConversationDialog and closes the quick reply. Kind 8: the room audience list's close icon dismisses it. Kind 21: a received
 * call record's report button in a RongCloud chat (VideoLineViewProvider) opens the call report for the record's channel.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                QuickReplyMsgDialog quickReply = (QuickReplyMsgDialog) target;
                Bundle args = new Bundle();
                args.putString("targetId", quickReply.targetId);
                args.putString("conversationType", quickReply.conversationType);
                QuickConversationDialog conversationDialog = new QuickConversationDialog();
                conversationDialog.setArguments(args);
                DialogShower.show(conversationDialog, "QuickConversationDialog", quickReply.requireActivity());
                quickReply.dismissAllowingStateLoss();
                return;
            }
            case 16:
                ((TopSheetDialog) target).dismiss();
                return;
            case 8:
                ((RoomAudienceDialog) target).dismissAllowingStateLoss();
                return;
            case 21: {
                Bundle args = new Bundle();
                String call = ((VideoLineMessage) target).getVideoCallBeanJson();
                try {
                    args.putString("channelName", new JSONObject(call == null ? "{}" : call).optString("channelName"));
                } catch (JSONException e) {
                    // A record whose call JSON does not parse is reported without a channel.
                }
                ReportCallDialog reportCallDialog = new ReportCallDialog();
                reportCallDialog.setArguments(args);
                DialogShower.show(reportCallDialog, reportCallDialog.getTag(), (FragmentActivity) view.getContext());
                return;
            }
        }
    }
}
