package unnamed;

import com.bw.anchor.call.VideoChatViewActivity;
import com.bw.anchor.call.dialog.OpenCallPermissionDialog;

/**
 * UI work of the in-call screen; kind 1: camera or microphone refused, so OpenCallPermissionDialog asks for them again;
 * its "to allow" or its dismissal closes the screen.
 */
public final class ActivityUiTask implements Runnable {
    public final VideoChatViewActivity activity;
    public final int kind;

    public ActivityUiTask(VideoChatViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override public void run() {
        if (kind == 1 && !activity.isFinishing()) {
            OpenCallPermissionDialog dialog = new OpenCallPermissionDialog();
            dialog.activityHolder = new VideoChatImListener(activity);
            DialogShower.show(dialog, "OpenCallPermissionDialog", activity);
        }
    }
}
