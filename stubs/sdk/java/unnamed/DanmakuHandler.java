// Stand-in for DanmakuFlameMaster's draw handler (the library is not served), under the name that the level danmaku's
// fragment (com.bw.danmaku.DanmakuFragment) gives it, with the members that the fragment and the live room use. It runs
// on the main looper. Message 5 prepares: the danmaku list (j), the settings in force (a) and the clock (timer, h to the
// room) start. Message 11 (the room added a danmaku) and 2 (a frame) redraw the view and send the next frame after the
// settings' frame interval while a danmaku is still to come or on the view. The request, callback and the fragment's
// frame tick (a Choreographer callback that sends message 2) are held.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import master.flame.danmaku.ui.widget.DanmakuList;
import master.flame.danmaku.ui.widget.DanmakuView;

public final class DanmakuHandler extends Handler {
    public boolean isPrepared;
    public boolean isPaused;
    public DanmakuSettings settings;
    public HistoryRequest request;
    public PlaybackTimer timer = new PlaybackTimer();
    public Object callback;
    public FrameTickHandler frameTick;
    public DanmakuSettings a;
    public DanmakuList j;
    private final DanmakuView view;

    public DanmakuHandler(DanmakuView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    public PlaybackTimer getH() {
        return timer;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 5) {
            a = settings != null ? settings : new DanmakuSettings();
            j = new DanmakuList();
            isPrepared = true;
            isPaused = false;
            timer.start();
        } else if ((message.what == 2 || message.what == 11) && j != null) {
            view.invalidate();
            removeMessages(2);
            if (!isPaused && j.playingAt(timer.now())) sendEmptyMessageDelayed(2, Math.max(1, a.frameIntervalMs));
        }
    }

    public void pause() {
        isPaused = true;
        timer.stop();
    }

    public void resume() {
        isPaused = false;
        timer.start();
        sendEmptyMessage(2);
    }

    public void quit() {
        removeCallbacksAndMessages(null);
        isPrepared = false;
        timer.stop();
        j = null;
    }
}
