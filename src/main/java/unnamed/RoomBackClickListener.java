/*
 * Handles taps on the room-back dialog's buttons according to the action code given at
 * construction. Every branch dismisses the dialog with state loss allowed, and only codes other
 * than 0 and 1 also close the room.
 */
package unnamed;

import android.view.View;

import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.dialog.RoomBackDialog;

public final class RoomBackClickListener implements View.OnClickListener {
    public final int action;
    public final RoomBackDialog dialog;

    public RoomBackClickListener(RoomBackDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                return;
            case 1:
                this.dialog.dismissAllowingStateLoss();
                return;
            default:
                // Any code other than 0 or 1 first asks the host activity, reached through the
                // dialog's click handler, to close the room with the normal reason. With no
                // handler set, it only dismisses.
                MultiCallbackAdapter clickHandler = this.dialog.clickHandler;
                if (clickHandler != null) {
                    RoomDetailActivity activity = (RoomDetailActivity) clickHandler.target;
                    String kind = RoomCloseReason.NORMAL.getValue();
                    activity.closeRoom(kind, null);
                }
                this.dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
