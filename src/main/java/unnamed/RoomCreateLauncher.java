package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bw.anchor.room.RoomCreateActivity;
import com.bw.anchor.room.pojo.RoomInfoBean;

/** Opens the pre-live check (RoomCreateActivity) with the room's info. */
public final class RoomCreateLauncher {
    public static void start(Context context, RoomInfoBean roomInfo) {
        context.startActivity(new Intent(context, RoomCreateActivity.class).putExtra("key_room_info", roomInfo));
    }
}
