/*
 * Shared single instance, created in the static initializer, that exposes an onViewEvent method
 * taking a view, a target and data.
 */
package unnamed;

import android.view.View;

public final class ViewCallback2 {

    public static final ViewCallback2 INSTANCE;

    static {
        ViewCallback2 instance = new ViewCallback2();
        INSTANCE = instance;
    }

    public final boolean onViewEvent(View v, ViewEventTarget target, ViewEventData data) {
        throw null;
    }
}
