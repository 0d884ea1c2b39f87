/*
 * Handles button clicks in the quit-call confirmation dialog. Kind 0 confirms: once a minimum call
 * time has passed it ends, cancels or simply closes the call screen, depending on whether the call
 * was answered and whether a channel name exists. It reads startTime, isCallAnswered and
 * isChannelLeft, which CallEndTask and the activity set. Every kind dismisses the dialog at the
 * end.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.bw.anchor.call.VideoChatViewActivity;
import com.bw.anchor.call.dialog.QuitCallConfirmDialog;
import com.bw.framework.net.CallBackWrapper;
import com.cLive.video.R;

public final class QuitCallClickListener implements View.OnClickListener {
    // Selects which dialog action this listener handles
    public final int kind;
    public final QuitCallConfirmDialog dialog;

    public QuitCallClickListener(QuitCallConfirmDialog quitCallConfirmDialog, int i) {
        this.kind = i;
        this.dialog = quitCallConfirmDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final QuitCallConfirmDialog quitCallConfirmDialog = this.dialog;
        switch (i) {
            case 0:
                QuitConfirmListener listener = quitCallConfirmDialog.confirmListener;
                if (listener != null) {
                    VideoChatViewActivity confirmListener = listener.activity;
                    // Minimum elapsed time in ms: 5000 once the channel was left, otherwise the
                    // stored close countdown in seconds times 1000, defaulting to 10, which gives
                    // 10000 ms.
                    long j;
                    if (confirmListener.isChannelLeft) {
                        j = 5000;
                    } else {
                        ConfigKey configKey = AppConfig.lock;
                        long countDown = SharedPrefsHelper.getInt(ResourceUtils.getString(R.string.db_key_close_count_down), 10);
                        j = countDown * 1000;
                    }
                    long jCurrentTimeMillis = System.currentTimeMillis() - confirmListener.startTime;
                    // Leaving is only allowed once the minimum call time has passed
                    if (jCurrentTimeMillis > j) {
                        BaseActivity.attachDialog(confirmListener);
                        // Answered calls are ended through CallRouter as a user end; unanswered
                        // calls without a channel name just close the screen; unanswered calls
                        // with a channel report a user cancel to the server.
                        if (confirmListener.isCallAnswered) {
                            CallRouter.endCall(CallRouter.INSTANCE, confirmListener.groupId, confirmListener.channelName, CallType.USER_END.getValue(), CallEndReason.USER_END.getValue(), (ResultCallback5) new SettingsQuery(confirmListener), 32);
                        } else if (TextUtils.isEmpty(confirmListener.channelName)) {
                            confirmListener.showCallDuration(true);
                            confirmListener.finish();
                        } else {
                            String groupId = confirmListener.groupId;
                            String channelName = confirmListener.channelName;
                            int typeValue = CallType.USER_CANCEL.getValue();
                            int reasonValue = CallEndReason.USER_CANCEL.getValue();
                            CallResultHandler resultHandler = new CallResultHandler(confirmListener, 1);
                            // Whole seconds truncate toward zero, so 12999 ms is sent as 12.
                            int elapsedSeconds = (int) ((System.currentTimeMillis() - confirmListener.startTime) / 1000L);
                            LoggerHolder.logger.create(AnchorApi.class).notifyAvCall(groupId, channelName, UserSession.getUserId(), typeValue, reasonValue, elapsedSeconds).enqueue(new CallBackWrapper<>(resultHandler));
                        }
                    }
                }
                // Runs whether or not the call was ended, so the dialog closes even when the
                // minimum time has not passed.
                quitCallConfirmDialog.dismissAllowingStateLoss();
                return;
            // Other kinds only dismiss the dialog.
            case 1:
                quitCallConfirmDialog.dismissAllowingStateLoss();
                return;
            default:
                quitCallConfirmDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
