package unnamed;

import android.os.Handler;
import android.os.Message;

import com.bw.anchor.room.widget.LiveRoomGiftChannelView;

/** A widget's handler callback: kind 2 hands each message to the live room's gift lanes (LiveRoomGiftChannelView.dispatchMessage). */
public final class DispatchCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        LiveRoomGiftChannelView.dispatchMessage((LiveRoomGiftChannelView) target, message);
        return true;
    }
}
