/*
 * Wraps a collapsible action view in a FrameLayout built on that view's context and keeps a typed
 * reference to it.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewContainer extends FrameLayout implements ActionViewHolder {

    public ActionViewContainer(View view) {
        super(view.getContext());
        // The cast runs before addView, so a view that is not a CollapsibleActionView throws
        // ClassCastException before being attached.
        this.actionView = (android.view.CollapsibleActionView)view;
        this.addView(view);
    }
    public final CollapsibleActionView actionView;

}
