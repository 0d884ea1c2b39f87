package unnamed;

import com.ralsario.im.ui.widget.BeesPullRefreshLayout;

import kotlin.jvm.functions.Function0;

/**
 * Runs when a BeesPullRefreshLayout offset animation ends: kind 0 (header shown after a pull)
 * asks the refresh listener for more; kinds 1 (spring back) and 2 (refresh done) return to idle.
 */
public final class LayoutCallback implements Function0<Object> {
    public final BeesPullRefreshLayout layout;
    public final int kind;

    public LayoutCallback(BeesPullRefreshLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            if (layout.refreshListener != null) {
                layout.refreshListener.invoke();
            }
        } else {
            layout.updateState(RefreshState.IDLE);
        }
        return UnitValue.UNIT;
    }
}
