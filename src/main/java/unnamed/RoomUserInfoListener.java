package unnamed;

import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.bw.anchor.room.RoomDetailActivity;

/** The live room's answer to a user-info dialog's actions for one user: kick sends api/roomLive/anchor/kick for this room. */
public final class RoomUserInfoListener {
    public final RoomDetailActivity activity;
    public final RoomUserInfoBean user;

    public RoomUserInfoListener(RoomDetailActivity activity, RoomUserInfoBean user) {
        this.activity = activity;
        this.user = user;
    }

    public void kick() {
        activity.getViewModel().userKickOut(user.getUserId(), activity.roomLiveSessionId);
    }
}
