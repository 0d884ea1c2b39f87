package unnamed;

import com.bw.anchor.im.message.room.RoomUserInfoBean;

/** A tap on a user of the room's audience list. */
public interface ItemListener {
    void onItemClick(RoomUserInfoBean user);
}
