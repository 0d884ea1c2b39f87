package unnamed;

import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.bw.anchor.room.RoomDetailActivity;

/** The live room's answer to the report dialog for one user: api/roomLive/anchor/block/user with the chosen reasons. */
public final class RoomReportListener {
    public final RoomDetailActivity activity;
    public final RoomUserInfoBean user;

    public RoomReportListener(RoomDetailActivity activity, RoomUserInfoBean user) {
        this.activity = activity;
        this.user = user;
    }

    public void report(String reasons) {
        activity.getViewModel().report("Report", user.getUserId(), activity.roomLiveSessionId, reasons, 1);
    }
}
