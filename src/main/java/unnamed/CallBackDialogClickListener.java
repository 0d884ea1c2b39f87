/*
 * Handles a click on a RoomCallBackDialog button, choosing the work by the action code given at
 * construction. Code 0 calls start on the dialog's clickHandler, code 1 only closes the dialog,
 * and any other code calls stop on the handler. Every branch then dismisses the dialog with state
 * loss allowed.
 */
package unnamed;

import android.view.View;

import com.bw.anchor.room.dialog.RoomCallBackDialog;

public final class CallBackDialogClickListener implements View.OnClickListener {
    public final int action;
    public CallBackDialogClickListener(RoomCallBackDialog dialog, int type) {
        this.action = type;
        this.dialog = dialog;
    }
    public final RoomCallBackDialog dialog;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        RoomCallBackDialog dialog = this.dialog;
        switch (action) {
            case 0:
                // The handler may be null, so the dialog can still close when no handler is set.
                Lifecycle2 lifecycle2 = dialog.clickHandler;
                if (lifecycle2 != null) {
                    lifecycle2.start();
                }
                dialog.dismissAllowingStateLoss();
                break;
            case 1:
                dialog.dismissAllowingStateLoss();
                break;
            default:
                lifecycle2 = dialog.clickHandler;
                if (lifecycle2 != null) {
                    lifecycle2.stop();
                }
                dialog.dismissAllowingStateLoss();
                break;
        }
    }
}
