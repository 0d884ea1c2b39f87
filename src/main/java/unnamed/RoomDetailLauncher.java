package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.pojo.RoomInfoBean;

/** Opens the live room with its info and where it is entered from. */
public final class RoomDetailLauncher {
    public static void start(Context context, RoomInfoBean roomInfo, String from) {
        context.startActivity(new Intent(context, RoomDetailActivity.class).putExtra("key_room_info", roomInfo).putExtra("key_room_from", from));
    }
}
