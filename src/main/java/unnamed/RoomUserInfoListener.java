package unnamed;

import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.bw.anchor.room.RoomDetailActivity;

/** The live room's answer to a user-info dialog's actions for one user: report opens the room's report dialog, kick sends api/roomLive/anchor/kick. */
public final class RoomUserInfoListener {
    public final RoomDetailActivity activity;
    public final RoomUserInfoBean user;

    public RoomUserInfoListener(RoomDetailActivity activity, RoomUserInfoBean user) {
        this.activity = activity;
        this.user = user;
    }

    /** Report: the room's report dialog with the room's block reasons, for this user. */
    public void report() {
        android.os.Bundle args = new android.os.Bundle();
        java.util.ArrayList<String> items = activity.roomInfo != null ? activity.roomInfo.getBlockItems() : null;
        args.putStringArrayList("block_items", items != null ? items : new java.util.ArrayList<>());
        com.bw.anchor.room.dialog.RoomReportDialog dialog = new com.bw.anchor.room.dialog.RoomReportDialog();
        dialog.setArguments(args);
        dialog.listener = new RoomReportListener(activity, user);
        dialog.show(activity.getSupportFragmentManager(), "RoomReportDialog");
    }

    public void kick() {
        activity.getViewModel().userKickOut(user.getUserId(), activity.roomLiveSessionId);
    }
}
