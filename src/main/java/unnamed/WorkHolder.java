package unnamed;

import android.app.Activity;

// Kind 7: the agency settings' confirmed logout (ClickActionListener 5): the agency session is cleared, the app
// restarts from its launcher, and the settings screen closes.
public final class WorkHolder implements ConfirmListener {
    public final int kind;
    public final Object target;

    public WorkHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        AgencyInfoStore.clear();
        SessionRestarter.restart();
        ((Activity) target).finish();
    }
}
