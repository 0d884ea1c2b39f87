/*
 * On every draw pass of the observed view tree, posts a DispatchRunnable built from this listener
 * to the main handler. The work therefore runs after the draw call returns rather than during it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawPostListener implements ViewTreeObserver.OnDrawListener {
    public final DrawListenerOwner owner;
    public final View target;

    public DrawPostListener(DrawListenerOwner owner, View view) {
        super();
        this.owner = owner;
        this.target = view;
    }

    @Override
    public final void onDraw() {
        DimensionChecker.getMainHandler().post(new DispatchRunnable(8, this, this, false));
    }
}
