// Stand-in for DanmakuFlameMaster's danmaku context (the library is not served), under the name that the level
// danmaku's fragment (com.bw.danmaku.DanmakuFragment) gives it: it holds what the fragment sets (speed, render and
// scroll configs, counters, filters, policy, frame interval, line limit and overlap switches) and r, the factory the
// live room takes each danmaku from. Filters are held only; nothing in the app listens for a config change.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.ui.widget.DanmakuFactory;

public final class DanmakuSettings {
    public float scrollSpeedFactor = 1.0F;
    public DanmakuRenderConfig renderConfig;
    public DanmakuCounters counters;
    public DanmakuFilters filters;
    public DanmakuScrollConfig scrollConfig;
    public DanmakuPolicy policy;
    public int frameIntervalMs;
    public boolean lineLimitEnabled;
    public boolean overlapPreventionEnabled;
    public final Map<String, Object> registeredFilters = new HashMap<>();
    public final DanmakuFactory r = new DanmakuFactory(this);

    public void registerFilter(String name, Object data, boolean primary) {
        registeredFilters.put(name, data);
    }

    public void notifyConfigChanged(int what, Object... values) {
    }

    /** The counters, under the name that the live room stamps each danmaku with them (the handler's a.g). */
    public DanmakuCounters getG() {
        return counters;
    }
}
