package unnamed;

import android.view.View;

// Kind 11: the state views of a list screen (0 loading, 1 empty, 2 error, 3 no network) and the content view they replace.
public final class DanmakuFilters {
    public final int kind;
    public final View target;
    public View stateView0;
    public View stateView1;
    public View stateView2;
    public View stateView3;

    public DanmakuFilters(int kind, View target) {
        this.kind = kind;
        this.target = target;
    }
}
