// Part of the DanmakuFlameMaster stand-in (see DanmakuView): the factory that the live room takes each danmaku from
// (r on unnamed.DanmakuSettings); i is the settings it belongs to, and a(settings) makes a danmaku that crosses the view
// in the settings' scroll duration.
package master.flame.danmaku.ui.widget;

import unnamed.DanmakuSettings;

public final class DanmakuFactory {
    public final DanmakuSettings i;

    public DanmakuFactory(DanmakuSettings settings) {
        i = settings;
    }

    public Danmaku a(DanmakuSettings settings) {
        Danmaku danmaku = new Danmaku();
        danmaku.duration = settings.scrollConfig.durationFor(settings).value;
        return danmaku;
    }
}
