package unnamed;

import android.view.View;

import com.bw.widget.dialog.TopSheetBehavior;

/**
 * Kind 5: runs on each animation frame while the behavior's drag helper settles the sheet, then
 * sets the target state.
 */
public final class PostedSettle implements Runnable {
    public final TopSheetBehavior behavior;
    public final View view;
    public final int targetState;
    public final int kind;

    public PostedSettle(TopSheetBehavior behavior, View view, int targetState, int kind) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
            view.postOnAnimation(this);
        } else {
            behavior.setState(targetState);
        }
    }
}
