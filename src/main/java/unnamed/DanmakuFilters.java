package unnamed;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

// Kind 11: the state views of a list screen (0 loading, 1 empty, 2 error, 3 no network) and the content view they replace.
// Kind 3: the level danmaku's filters (DanmakuFlameMaster's role, see DanmakuSettings): the names the fragment turns on.
public final class DanmakuFilters {
    public final int kind;
    public final View target;
    public View stateView0;
    public View stateView1;
    public View stateView2;
    public View stateView3;
    public final Set<String> enabledFilters = new HashSet<>();

    public DanmakuFilters(int kind, View target) {
        this.kind = kind;
        this.target = target;
    }

    public DanmakuFilters(int kind) {
        this(kind, null);
    }

    public void setFilterEnabled(String name, boolean enabled) {
        if (enabled) enabledFilters.add(name);
        else enabledFilters.remove(name);
    }
}
