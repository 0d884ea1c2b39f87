package unnamed;

import android.view.View;

import com.bw.anchor.room.dialog.RoomUserInfoDialog;

/** The room user-info dialog's actions: 0 report (the room's report dialog), 1 kick the user out. */
public final class UserInfoClickListener implements View.OnClickListener {
    public final RoomUserInfoDialog dialog;
    public final int kind;

    public UserInfoClickListener(RoomUserInfoDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1 && dialog.listener != null) dialog.listener.kick();
        if (kind == 0 && dialog.listener != null) dialog.listener.report();
        dialog.dismissAllowingStateLoss();
    }
}
