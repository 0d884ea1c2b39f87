package unnamed;

import android.view.View;

import com.bw.anchor.room.dialog.RoomExceptionEndDialog;

/** The exception-end dialog's buttons: 0 "got it" and 1 close end the room screen, 2 appeals the end first. */
public final class EndDialogClickListener implements View.OnClickListener {
    public final RoomExceptionEndDialog dialog;
    public final int kind;

    public EndDialogClickListener(RoomExceptionEndDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnalyticsLogger handler = dialog.clickHandler;
        dialog.dismissAllowingStateLoss();
        if (handler == null) return;
        if (kind == 2) handler.appeal();
        else handler.done();
    }
}
