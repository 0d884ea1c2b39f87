/*
 * The last-handled time lives in a LongHolder passed in from outside, so all listeners built with
 * the same holder share one debounce window. The activity is reached through the dialog's
 * activityHolder, which is read at touch time.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.bw.anchor.call.dialog.OpenCallPermissionDialog;

// Finishes the host activity on touch, ignoring touches within one second of the last handled one.
public final class DebouncedTouchListener implements View.OnTouchListener {
    public final LongHolder lastClickTime;

    public final OpenCallPermissionDialog dialog;

    public DebouncedTouchListener(LongHolder lastClickTime, OpenCallPermissionDialog openCallPermissionDialog) {
        this.lastClickTime = lastClickTime;
        this.dialog = openCallPermissionDialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        long currentTimeMillis = System.currentTimeMillis();

        LongHolder timeRef = lastClickTime;
        // The gap must be strictly over 1000 ms: with the last time at 5000, a touch at 6000 is
        // ignored and one at 6001 is handled.
        if (currentTimeMillis - timeRef.element > 1000) {
            timeRef.element = System.currentTimeMillis();
            VideoChatImListener activityHolder = dialog.activityHolder;
            if (activityHolder != null) {
                Activity activity = activityHolder.activity;
                activity.finish();
            }
        }
        // Every event is reported as consumed, including the debounced ones.
        return true;

    }

}
