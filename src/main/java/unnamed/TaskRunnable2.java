package unnamed;

import com.bw.anchor.im.message.room.RoomNoticeMsgBean;
import com.bw.anchor.room.RoomDetailActivity;

import kotlin.jvm.internal.Ref;

/**
 * Work posted to the UI thread. Kind 25: a tick of the live room's chat timer (RoomEnterObserver, started once the room
 * is connected): the first tick fills the chat with this session's cached messages and adds the room's notice
 * (RoomInfoBean.notice, a RoomNoticeMsgBean row); done is set once that is done, and the timer stops. The first ref
 * the timer hands over is not read.
 */
public final class TaskRunnable2 implements Runnable {
    public final Object target;
    public final Ref.ObjectRef first;
    public final Ref.ObjectRef done;
    public final int kind;

    public TaskRunnable2(Object target, Ref.ObjectRef first, Ref.ObjectRef done, int kind) {
        this.target = target;
        this.first = first;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public void run() {
        RoomDetailActivity room = (RoomDetailActivity) target;
        if (done.element != null || room.isFinishing()) return;
        done.element = Boolean.TRUE;
        RoomDetailActivity.loadTaskDiamondOnce(room);
        String notice = room.roomInfo == null ? null : room.roomInfo.getNotice();
        if (notice != null && !notice.isEmpty()) room.addChatMessage(new RoomNoticeMsgBean(notice));
        if (room.chatDisposable != null) room.chatDisposable.dispose();
    }
}
