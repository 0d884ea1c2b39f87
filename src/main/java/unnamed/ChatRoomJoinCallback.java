package unnamed;

import com.bw.anchor.room.RoomDetailActivity;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

/** The live room's RongCloud chat-room join: a failure is reported to the server as a client error. */
public final class ChatRoomJoinCallback extends IRongCoreCallback.OperationCallback {
    public final RoomDetailActivity activity;

    public ChatRoomJoinCallback(RoomDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(IRongCoreEnum.CoreErrorCode code) {
        activity.getViewModel().roomLiveClientErr("joinChatRoom " + activity.roomId + " " + code);
    }
}
