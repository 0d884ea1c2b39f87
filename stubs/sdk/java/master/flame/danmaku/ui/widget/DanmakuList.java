// Part of the DanmakuFlameMaster stand-in (see DanmakuView): the danmakus that a view draws (j on the handler), in the
// order added (a); one whose time has run is dropped.
package master.flame.danmaku.ui.widget;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DanmakuList {
    public final List<Danmaku> items = new CopyOnWriteArrayList<>();

    public void a(Danmaku danmaku) {
        items.add(danmaku);
    }

    /** Drops the danmakus that ended before time; true while one is still to come or on the view. */
    public boolean playingAt(long time) {
        items.removeIf(danmaku -> danmaku.a + danmaku.duration < time);
        return !items.isEmpty();
    }
}
