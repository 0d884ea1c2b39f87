// Part of the DanmakuFlameMaster stand-in (see DanmakuView): one danmaku, with the fields that the live room sets under
// the names it uses: a its start on the view's clock, c its text (the room's is one image span), f its padding; b, g,
// r, s (the handler's timer) and v (the settings' counters) are held. duration is how long it takes to cross the view.
package master.flame.danmaku.ui.widget;

import unnamed.DanmakuCounters;
import unnamed.PlaybackTimer;

public final class Danmaku {
    public long a;
    public long b;
    public CharSequence c;
    public int f;
    public int g;
    public boolean r;
    public PlaybackTimer s;
    public DanmakuCounters v;
    public long duration;
}
