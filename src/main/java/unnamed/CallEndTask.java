/*
 * Runs one of three call-screen reactions on a VideoChatViewActivity, picked by kind: kind 0 shows
 * the remote view and swaps the dialing UI for the live-call controls, kind 1 ends the call when
 * the code is 3, and any other kind handles an engine error by retrying or ending. Each branch
 * reads and writes the activity's flags, timer, timestamps and views directly, so the task is
 * meant to run on the thread that owns those views. The reason value goes to addRemoteView for
 * kind 0 and is compared with fixed codes otherwise.
 */
package unnamed;

import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.bw.anchor.call.VideoChatViewActivity;
import com.bw.anchor.call.widget.CallControlView;
import com.bw.anchor.call.widget.CircleTextProgressbar;
import com.cLive.video.R;

public final class CallEndTask implements Runnable {
    // Selects which of the task bodies in run() is executed
    public final int kind;
    /**
     * Passed to addRemoteView for kind 0; for other kinds it is tested against 3, 18 and the range
     * above 1000.
     */
    public final int reason;
    public final VideoChatViewActivity activity;

    /**
     * Always sets kind to 0, so every task built here takes the remote-view branch.
     */
    public CallEndTask(VideoChatViewActivity videoChatViewActivity, int i, int i2) {
        this.kind = 0;
        this.activity = videoChatViewActivity;
        this.reason = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        CallType type = CallType.END;
        VideoChatViewActivity videoChatViewActivity = this.activity;
        int errorValue = this.reason;
        switch (i) {
            case 0:
                videoChatViewActivity.isCallAnswered = true;
                videoChatViewActivity.addRemoteView(errorValue);
                videoChatViewActivity.isCallAnswered = true;
                videoChatViewActivity.addRemoteView(errorValue);
                videoChatViewActivity.getBinding().dialingLayout.setVisibility(8);
                videoChatViewActivity.getBinding().dialingInfo.setVisibility(8);
                ((CircleTextProgressbar) videoChatViewActivity.getBinding().countdownProgress).setVisibility(8);
                ((CallControlView) videoChatViewActivity.getBinding().callControlView).setVisibility(0);
                // startTime anchors the call duration; QuitCallClickListener subtracts it from the
                // current time to decide whether leaving is allowed yet.
                videoChatViewActivity.startTime = System.currentTimeMillis();
                // isPermissionPending keeps a repeat run of this branch from starting callTimer a
                // second time; the timer itself is created lazily on first need.
                if (!videoChatViewActivity.isPermissionPending) {
                    videoChatViewActivity.isPermissionPending = true;
                    if (videoChatViewActivity.callTimer == null) {
                        videoChatViewActivity.callTimer = new BundleWrapper();
                    }
                    BundleWrapper bundleWrapper = videoChatViewActivity.callTimer;
                    if (bundleWrapper != null) {
                        bundleWrapper.start(videoChatViewActivity.giftObserver);
                    }
                }
                Vibrator vibrator;
                // VibratorManager exists only from API 31, so older releases fetch the Vibrator
                // service directly; cancelling stops any vibration still running now that the
                // remote side has joined.
                if (Build.VERSION.SDK_INT >= 31) {
                    Object systemService = videoChatViewActivity.getSystemService("vibrator_manager");
                    vibrator = ((VibratorManager) systemService).getDefaultVibrator();
                } else {
                    Object systemService2 = videoChatViewActivity.getSystemService("vibrator");
                    vibrator = (Vibrator) systemService2;
                }
                // A failure in cancel is only printed, so the preference write below still
                // happens.
                try {
                    vibrator.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stores true under the have-call preference key once a call has connected.
                String haveCallKey = ResourceUtils.getString(R.string.db_key_have_call);
                SharedPrefsHelper.put(Boolean.TRUE, haveCallKey);
                return;
            case 1:
                // Kind 1 acts only on code 3, ending the call as banned by the server; any other
                // code does nothing.
                if (errorValue == 3) {
                    String[] permissions = VideoChatViewActivity.REQUIRED_PERMISSIONS;
                    videoChatViewActivity.finishCall("AgoreBannedByServer");
                    videoChatViewActivity.showCallDuration(false);
                    CallRouter.endCall(CallRouter.INSTANCE, videoChatViewActivity.groupId, videoChatViewActivity.channelName, type.getValue(), CallEndReason.AGORE_BANNED_BY_SERVER.getValue(), null, 48);
                    return;
                }
                return;
            default:
                // Code 18 is ignored. Codes above 1000 are retried after 2000 ms while smileCount
                // is below 3; for example 1100 with smileCount 2 is retried, while 1100 with
                // smileCount 3, or any code up to 1000, ends the call with an error reason, logs
                // the code and closes the activity.
                if (errorValue != 18) {
                    // Retry recoverable errors a limited number of times before ending the call
                    if (errorValue > 1000 && videoChatViewActivity.smileCount < 3) {
                        VideoChatTask videoChatTask = new VideoChatTask(errorValue, 0, videoChatViewActivity);
                        UiHandler.postDelayed(2000L, videoChatTask);
                        return;
                    }
                    CallRouter.endCall(CallRouter.INSTANCE, videoChatViewActivity.groupId, videoChatViewActivity.channelName, type.getValue(), CallEndReason.AGORE_ERROR.getValue(), null, 48);
                    videoChatViewActivity.logCallError("AgoreError" + errorValue);
                    videoChatViewActivity.finish();
                    return;
                }
                return;
        }
    }

    /**
     * Builds a task of any kind; here the arguments are ordered reason, activity, kind.
     */
    public CallEndTask(int i, VideoChatViewActivity videoChatViewActivity, int i2) {
        this.kind = i2;
        this.reason = i;
        this.activity = videoChatViewActivity;
    }
}
