/*
 * Drives a top sheet with ViewDragHelper: tryCaptureView decides whether a touch may grab the
 * sheet, the clamp methods keep it vertical and within its offsets, and onViewReleased picks where
 * it rests. The state codes passed to setState are 1 while dragging, 2 while settling, then 3, 4
 * or 5 at rest.
 */
package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.bw.widget.dialog.TopSheetBehavior;

/**
 * Kind 2: drag callback of a TopSheetBehavior. The sheet moves between -height (hidden, when
 * hideable) or collapsedOffset and 0 (expanded); a release settles it like a nested scroll stop.
 */
public final class SettleRunnable extends ViewDragHelper.Callback {
    public final TopSheetBehavior behavior;
    public final int kind;

    public SettleRunnable(TopSheetBehavior behavior, int kind) {
        this.behavior = behavior;
        this.kind = kind;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // No new capture during an ongoing drag or while a nested scrolling child is being
        // touched.
        if (behavior.state == 1 || behavior.touchingScrollingChild) {
            return false;
        }
        // When expanded, the pointer already tracked is left to an inner list that can still
        // scroll up, so the list scrolls before the sheet moves.
        if (behavior.state == 3 && behavior.activePointerId == pointerId) {
            View scroll = (View) behavior.nestedScrollingChildRef.get();
            if (scroll != null && scroll.canScrollVertically(-1)) {
                return false;
            }
        }
        return behavior.viewRef != null && behavior.viewRef.get() == child;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        if (state == ViewDragHelper.STATE_DRAGGING) {
            behavior.setState(1);
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        int top;
        int targetState;
        if (yvel > 0) {
            top = 0;
            targetState = 3;
        } else if (behavior.hideable && behavior.shouldHide(child, yvel)) {
            top = -child.getHeight();
            targetState = 5;
        } else if (yvel == 0 && Math.abs(child.getTop()) < Math.abs(child.getTop() - behavior.collapsedOffset)) {
            top = 0;
            targetState = 3;
        } else {
            top = behavior.collapsedOffset;
            targetState = 4;
        }
        // True means an animation is still running, so the final state is posted for when it ends.
        if (behavior.viewDragHelper.settleCapturedViewAt(child.getLeft(), top)) {
            behavior.setState(2);
            child.postOnAnimation(new PostedSettle(behavior, child, targetState, 5));
        } else {
            behavior.setState(targetState);
        }
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        int min = behavior.hideable ? -child.getHeight() : behavior.collapsedOffset;
        return Math.max(min, Math.min(top, 0));
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        return child.getLeft();
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        return behavior.hideable ? child.getHeight() : -behavior.collapsedOffset;
    }
}
