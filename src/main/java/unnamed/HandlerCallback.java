package unnamed;

import android.os.Handler;
import android.os.Message;

import com.bw.anchor.room.widget.LiveRoomJoinChannelView;

/** A widget's handler callback: kind 3 hands each message to the live room's join lane (LiveRoomJoinChannelView.handleJoinMessage). */
public final class HandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public HandlerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        LiveRoomJoinChannelView.handleJoinMessage((LiveRoomJoinChannelView) target, message);
        return true;
    }
}
