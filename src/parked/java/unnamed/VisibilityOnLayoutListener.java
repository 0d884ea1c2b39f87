/*
 * On each layout change, notifies the owning tracker when the target view is visible. Layout can
 * happen repeatedly, so the owner may be told more than once about the same view.
 */
package unnamed;

import android.view.View;

public final class VisibilityOnLayoutListener implements android.view.View.OnLayoutChangeListener {
    public final ViewVisibilityTracker owner;
    public final View target;

    public VisibilityOnLayoutListener(ViewVisibilityTracker owner, View view) {
        super();
        this.owner = owner;
        this.target = view;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // This checks the stored target, not the view passed to the callback, and ignores the
        // bounds. INVISIBLE and GONE both produce no call.
        if(this.target.getVisibility() == View.VISIBLE) {
            this.owner.onViewVisible(this.target);
        }
    }
}
