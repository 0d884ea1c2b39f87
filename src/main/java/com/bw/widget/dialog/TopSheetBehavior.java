/*
 * Positions a sheet view at the top of a CoordinatorLayout by vertical offsets: top 0 when
 * expanded, collapsedOffset when collapsed so only peekHeight pixels show, and minus its height
 * when hidden. onLayoutChild applies the offset for the current state and creates the
 * ViewDragHelper and the weak references to the sheet and its first nested-scrolling descendant;
 * touch and nested-scroll callbacks then move the sheet, and onStopNestedScroll picks a final
 * state and settles there, posting PostedSettle while the drag helper animates. setState dismisses
 * the host TopSheetDialog through callback once the sheet is hidden, and a restored dragging or
 * settling state comes back as collapsed.
 */
package com.bw.widget.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.cLive.video.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import unnamed.ComponentWrapper;
import unnamed.PostedSettle;
import unnamed.SavedState;
import unnamed.SettleRunnable;
import unnamed.StyleableAttrs;

/**
 * Behavior for a sheet that is dragged down from the top of a CoordinatorLayout.
 * States: 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden.
 */
public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * Set by TopSheetDialog.createSheetView; setState reads its target as the TopSheetDialog to
     * dismiss.
     */
    public ComponentWrapper callback;
    public int peekHeight;
    public boolean ignoreEvents;
    public boolean hideable;
    public boolean nestedScrolled;
    public float maxVelocity;
    public WeakReference viewRef;
    public WeakReference nestedScrollingChildRef;
    public int state = 4;
    public VelocityTracker velocityTracker;
    public ViewDragHelper viewDragHelper;
    /**
     * Top offset of the collapsed sheet; recomputed on every layout since it depends on the
     * child's height.
     */
    public int collapsedOffset;
    public int activePointerId;
    public int initialY;
    public int lastNestedScrollDy;
    public boolean touchingScrollingChild;
    /**
     * Passed to ViewDragHelper.create as its callback in onLayoutChild.
     */
    public final SettleRunnable settleRunnable = new SettleRunnable(this, 2);


    public TopSheetBehavior() {
    }

    public TopSheetBehavior(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.sheetBehavior);
        // Negative attribute values clamp to 0.
        peekHeight = Math.max(0, a.getDimensionPixelSize(R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight, 0));
        Reference<V> viewRef = this.viewRef;
        if (viewRef != null && viewRef.get() != null) {
            V v = (V) this.viewRef.get();
            int height = v.getHeight();
            collapsedOffset = Math.max(-height, -(height - peekHeight));
        }
        hideable = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_hideable, false);
        a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_skipCollapsed, false);
        a.recycle();

        ViewConfiguration viewConfig = ViewConfiguration.get(context);
        // Caps the velocity computed in onStopNestedScroll.
        maxVelocity = viewConfig.getScaledMaximumFlingVelocity();
    }

    /**
     * nestedScrollingChildRef and viewDragHelper are set in onLayoutChild, so the touch and
     * nested-scroll callbacks rely on a layout pass having happened first.
     */
    @Override
    public final boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, float velocityX, float velocityY) {
        // Only the nested scrolling child scrolls the sheet, and not while it is expanded
        return target == nestedScrollingChildRef.get() && state != 3;
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull final CoordinatorLayout parent, @NonNull final V child, @NonNull MotionEvent event) {
        if (!child.isShown()) {
            return false;
        }
        int action = event.getActionMasked();
        // Record the velocity
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture starts with no tracked pointer and a fresh VelocityTracker, so
            // velocities cover only this gesture.
            activePointerId = MotionEvent.INVALID_POINTER_ID;

            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                int initialX = (int) event.getX();
                initialY = (int) event.getY();
                View scroll = (View) nestedScrollingChildRef.get();
                if (scroll != null && parent.isPointInChildBounds(scroll,
                        initialX, initialY)) {
                    activePointerId = event.getPointerId(event.getActionIndex());
                    // A down inside the nested scrolling child records its pointer, leaving that
                    // child's nested scrolling to move the sheet.
                    touchingScrollingChild = true;
                }
                // Set when the down lands outside both the scrolling child and the sheet; the rest
                // of the gesture is then neither intercepted nor consumed until up or cancel
                // clears it.
                ignoreEvents =
                        activePointerId == MotionEvent.INVALID_POINTER_ID &&
                                !parent.isPointInChildBounds(
                                        child, initialX, initialY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchingScrollingChild = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (ignoreEvents) {
                    ignoreEvents = false;
                    return false;
                }
                break;
        }
        if (!ignoreEvents && viewDragHelper.shouldInterceptTouchEvent(event)) {
            return true;
        }
        // We have to handle cases that the drag helper does not capture the sheet because
        // it is not the top most view of its parent. This is not necessary when the touch event is
        // happening over the scrolling content as nested scrolling logic handles that case.
        View scroll = (View) nestedScrollingChildRef.get();
        // Example: touch slop 8, down at y 100, a move to y 110 outside the scrolling child: 10 >
        // 8, so the move is intercepted unless the sheet is already dragging.
        return action == MotionEvent.ACTION_MOVE && scroll != null &&
                !ignoreEvents &&
                state != 1 &&
                !parent.isPointInChildBounds(scroll, (int) event.getX(), (int) event.getY()) &&
                Math.abs(this.initialY - event.getY()) >
                        viewDragHelper.getTouchSlop();

    }

    @Override
    public final boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull final V child, int layoutDirection) {
        if (parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
            child.setFitsSystemWindows(true);
        }
        // Taken before the parent lays the child out, which resets its position; dragging and
        // settling restore it below.
        int savedTop = child.getTop();
        // First let the parent lay it out
        parent.onLayoutChild(child, layoutDirection);
        // Offset the sheet
        int parentHeight = parent.getHeight();
        // Example: height 600 and peekHeight 200 give max(-600, -400) = -400, so 200 pixels stay
        // visible; peekHeight 0 gives -600, fully above the top.
        collapsedOffset = Math.max(-child.getHeight(), -(child.getHeight() - peekHeight));
        int currentState = state;
        if (currentState == 3) {
            ViewCompat.offsetTopAndBottom(child, 0);
        } else if (hideable && currentState == 5) {
            ViewCompat.offsetTopAndBottom(child, -child.getHeight());
        } else if (currentState == 4) {
            ViewCompat.offsetTopAndBottom(child, collapsedOffset);
        } else if (currentState == 1 ||
                currentState == 2) {
            // Shifts the child back by the difference, e.g. savedTop -250 and a laid-out top 0
            // move it by -250.
            ViewCompat.offsetTopAndBottom(child, savedTop - child.getTop());
        }
        if (viewDragHelper == null) {
            // Initialize the drag helper.
            viewDragHelper = ViewDragHelper.create(parent, settleRunnable);
        }
        // Keep weak references to the sheet and its nested scrolling child.
        viewRef = new WeakReference(child);
        // Recomputed on every layout; with no NestedScrollingChild the reference holds null, so
        // the nested-scroll handlers skip every target, except that onStopNestedScroll still
        // expands a sheet already at top 0.
        nestedScrollingChildRef = new WeakReference(findScrollingChild(child));
        return true;


    }

    @Override
    public final void onNestedPreScroll(@NonNull CoordinatorLayout parent,
            @NonNull V coordinatorLayout, @NonNull View directTargetChild, int dx, int dy, @NonNull int[] consumed) {
        if (directTargetChild != nestedScrollingChildRef.get()) {
            return;
        }
        // coordinatorLayout here is the sheet view V; moving it by -dy follows the finger.
        int currentTop = coordinatorLayout.getTop();
        int newTop = currentTop - dy;
        if (dy > 0) {
            // we are scrolling up
            if (!directTargetChild.canScrollVertically(1)) {
                // Positive dy moves the sheet up only once the child cannot scroll further toward
                // its end; a non-hideable sheet stops at collapsedOffset and consumes just the
                // distance to it. Example: top -350, collapsedOffset -400, dy 80 give newTop -430,
                // so 50 is consumed, the sheet ends at -400 collapsed and 30 is left for the
                // child.
                if (newTop < collapsedOffset && !hideable) {
                    consumed[1] = currentTop - collapsedOffset;
                    ViewCompat.offsetTopAndBottom(coordinatorLayout, -consumed[1]);
                    setState(4);
                }
                else {
                    // A hideable sheet, or one not yet past collapsed, takes all of dy and is
                    // dragging.
                    consumed[1] = dy;
                    ViewCompat.offsetTopAndBottom(coordinatorLayout, -dy);
                    setState(1);
                }
            }
        }
        else if (dy < 0) {
            // we are scrolling down
            if (newTop < 0) {
                // Negative dy pulls the sheet down before the child scrolls, without checking the
                // child's own scroll position, until top reaches 0.
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(coordinatorLayout, -dy);
                setState(1);
            }
            else {
                // Clamps at top 0 and consumes only what is needed: top -20 with dy -50 gives
                // consumed -20, a shift of +20 and the expanded state.
                consumed[1] = currentTop;
                ViewCompat.offsetTopAndBottom(coordinatorLayout, -currentTop);
                setState(3);
            }
        }
        // Any pre-scroll from the tracked child marks the gesture for onStopNestedScroll, and the
        // last dy tells it the direction.
        lastNestedScrollDy = dy;
        nestedScrolled = true;
    }

    @Override
    public final void onRestoreInstanceState(@NonNull CoordinatorLayout coordinator, @NonNull V parent, @NonNull Parcelable state) {
        SavedState ss = (SavedState) state;
        int savedState = ss.state;
        if (savedState == 1 ||
                savedState == 2) {
            // No drag or settle animation survives a restore, so those transient states come back
            // as collapsed.
            this.state = 4;
        }
        else {
            this.state = savedState;
        }
    }

    @Override
    public final Parcelable onSaveInstanceState(@NonNull CoordinatorLayout coordinator, @NonNull V parent) {
        return new SavedState(state);
    }

    @Override
    public final boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        lastNestedScrollDy = 0;
        nestedScrolled = false;
        // Resets the per-gesture values and accepts only vertical nested scrolls (bit 2 is
        // ViewCompat.SCROLL_AXIS_VERTICAL).
        return (axes & 2) != 0;
    }

    @Override
    public final void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V target, @NonNull View nestedScrollingChild) {
        int top = target.getTop();
        // A sheet at top 0 counts as expanded whatever the scroll source.
        if (top == 0) {
            setState(3);
            return;
        }
        if (nestedScrollingChild != nestedScrollingChildRef.get() || !nestedScrolled) {
            return;
        }
        int targetTop;
        byte targetState;
        // An upward last move collapses, or hides when hideable and shouldHide agrees; a last dy
        // of 0 goes to whichever of 0 and collapsedOffset is nearer, ties collapsing; a downward
        // last move expands.
        if (lastNestedScrollDy >= 0) {
            if (hideable) {
                // Velocity in pixels per second, capped at maxVelocity, for the active pointer.
                velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                VelocityTracker tracker = velocityTracker;
                int activeId = activePointerId;
                float yVelocity = tracker.getYVelocity(activeId);
                if (shouldHide(target, yVelocity)) {
                    targetTop = -target.getHeight();
                    targetState = 5;
                }
                else {
                    if (lastNestedScrollDy == 0) {
                        int currentTop = target.getTop();
                        int collapsedDistance = Math.abs(currentTop - collapsedOffset);
                        int expandedDistance = Math.abs(currentTop);
                        // Example: top -150 and collapsedOffset -400 give 250 to collapsed against
                        // 150 to expanded, so the sheet expands.
                        if (collapsedDistance > expandedDistance) {
                            targetTop = 0;
                            targetState = 3;
                        }
                        else {
                            targetTop = collapsedOffset;
                            targetState = 4;
                        }
                    }
                    else {
                        targetTop = collapsedOffset;
                        targetState = 4;
                    }
                }
            }
            else {
                if (lastNestedScrollDy == 0) {
                    int currentTop = target.getTop();
                    int collapsedDistance = Math.abs(currentTop - collapsedOffset);
                    int expandedDistance = Math.abs(currentTop);
                    if (collapsedDistance > expandedDistance) {
                        targetTop = 0;
                        targetState = 3;
                    }
                    else {
                        targetTop = collapsedOffset;
                        targetState = 4;
                    }
                }
                else {
                    targetTop = collapsedOffset;
                    targetState = 4;
                }
            }
        }
        else {
            targetTop = 0;
            targetState = 3;
        }
        // smoothSlideViewTo returns true while the sheet still has to move; the state is then
        // settling (2) and PostedSettle is posted to drive the animation, otherwise the final
        // state is set at once.
        if (viewDragHelper.smoothSlideViewTo(target,
                target.getLeft(), targetTop)) {
            setState(2);
            PostedSettle runnable;
            runnable = new PostedSettle(this, target, targetState, 5);
            target.postOnAnimation(runnable);
        }
        else {
            setState(targetState);
        }
        nestedScrolled = false;

    }

    @Override
    public final boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (!child.isShown()) {
            return false;
        }
        int action = event.getActionMasked();
        // While dragging, a new down is consumed without reaching the drag helper.
        if (state == 1 && action == MotionEvent.ACTION_DOWN) {
            return true;
        }

        ViewDragHelper viewDragHelper = this.viewDragHelper;
        if (viewDragHelper != null) {
            viewDragHelper.processTouchEvent(event);
        }

        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = MotionEvent.INVALID_POINTER_ID;

            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        // The drag helper tries to capture only the top-most View. We have to explicitly tell it
        // to capture the sheet in case it is not captured and the touch slop is passed.
        if (action == MotionEvent.ACTION_MOVE && !ignoreEvents) {
            // initialY comes from the down recorded in onInterceptTouchEvent.
            float diff = Math.abs(initialY - event.getY());
            if (diff > viewDragHelper.getTouchSlop()) {
                viewDragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
            }
        }

        // Events are consumed unless the gesture began outside both the sheet and its scrolling
        // child.
        return !ignoreEvents;
    }

    /**
     * Depth-first pre-order search: returns the view itself when it is a NestedScrollingChild,
     * else the first such descendant in child order, or null.
     */
    public static View findScrollingChild(View view) {
        if (view instanceof NestedScrollingChild) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    public final void setState(final int state) {
        // Setting the current state again does nothing, so a hidden sheet is not dismissed twice.
        if (this.state == state) {
            return;
        }
        this.state = state;
        View bottomSheet = (View) viewRef.get();
        // Needs viewRef from onLayoutChild; with the sheet gone or no callback the state still
        // changes but nothing is dismissed.
        if (bottomSheet != null && callback != null) {
            // Dismiss the host dialog once the sheet is hidden.
            if (state == 5) {
                ComponentWrapper componentWrapper = callback;
                TopSheetDialog dialog = (TopSheetDialog) componentWrapper.target;
                dialog.dismiss();
            }
        }
    }

    public final boolean shouldHide(View child, float yvel) {
        // A sheet below its collapsed position never hides.
        if (child.getTop() > collapsedOffset) {
            // It should not hide, but collapse.
            return false;
        }
        int top = child.getTop();
        // Projects the top 0.1 s ahead and hides when it would end more than half a peekHeight
        // past collapsed. Example: top -420, collapsedOffset -400, peekHeight 200, yvel -1000 give
        // newTop -520 and 120 / 200 = 0.6, so it hides. With peekHeight 0 a nonzero distance gives
        // infinity and hides, a zero distance gives NaN and does not.
        float newTop = top + yvel * 0.1f;
        float collapsedDiff = Math.abs(newTop - collapsedOffset);
        float period = collapsedDiff / peekHeight;
        return period > 0.5f;
    }

}
