/*
 * A vertical pull-to-refresh container that holds a header view above one content view; both are
 * shifted down by pullOffset. The header's measured height is both the pull needed to trigger a
 * refresh and the resting offset while refreshing. Pulls arrive through the nested-scroll
 * callbacks when the content supports nested scrolling, and through onInterceptTouchEvent and
 * onTouchEvent otherwise. Both paths feed moveOffsetBy, which moves the children and sets the
 * idle, pull or ready state. When a gesture ends, release either starts refreshing and animates to
 * the header height or animates back to 0. setRefreshing starts or ends refreshing from outside,
 * and a default header is added on attach if none was set.
 */
package com.ralsario.im.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cLive.video.R;

import java.util.Objects;

import unnamed.AnimatorCallbackListener;
import unnamed.AnimatorUpdateHandler;
import unnamed.CrashReporter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HeaderHolder;
import unnamed.HistoryRequest;
import kotlin.ranges.RangesKt;
import unnamed.LayoutCallback;
import unnamed.NestedScrollState;
import unnamed.RefreshState;
import androidx.core.view.NestedScrollingParent3;
import kotlin.jvm.functions.Function0;

public final class BeesPullRefreshLayout extends ViewGroup implements NestedScrollingParent3 {

    public static final int defaultOffset;

    public View headerView;

    public View contentView;

    /**
     * System touch slop in pixels; a downward move must exceed it before a drag is intercepted.
     */
    public final int touchSlop;

    /**
     * Fraction of finger travel applied to pullOffset (0.5), so the header moves at half the
     * finger's speed.
     */
    public final float dragFactor;

    /**
     * The running offset animation, if any; starting a new one cancels the previous one.
     */
    public ValueAnimator animator;

    /**
     * True from the moment a refresh starts until setRefreshing(false). While it is true, new
     * pulls are neither intercepted nor started as nested scrolls, and moveOffsetBy leaves the
     * state unchanged.
     */
    public boolean refreshing;

    /**
     * Current downward shift of the header and content in pixels; moveOffsetBy keeps it at 0 or
     * more.
     */
    public int pullOffset;

    /**
     * Taken from the header's measured height in onMeasure; 0 when there is no header.
     */
    public int headerHeight;

    public RefreshState state;

    public boolean isDragging;

    /**
     * Once a drag is under way, this is the Y of the last point already applied to the offset, not
     * of the first touch.
     */
    public float touchStartY;

    /**
     * -1 means no pointer is tracked. Moves are read only at this pointer's index.
     */
    public int activePointerId;

    public HeaderHolder headerHolder;

    public final NestedScrollState nestedScrollHelper;

    public Function0 refreshListener;

    public boolean refreshEnabled;

    public final void animateOffsetTo(int target, Function0 onEnd) {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Cancelling leaves the old listeners in place, so the replaced animation's listeners
            // still receive its cancel and end events.
            valueAnimator.cancel();
        }

        // When the offset is already at the target, no animation is created and onEnd runs at
        // once.
        if (this.pullOffset == target) {
            if (onEnd != null) {
                onEnd.invoke();
            }

        } else {
            valueAnimator = ValueAnimator.ofInt(new int[]{this.pullOffset, target});
            // The duration is 1.5 ms per pixel, clamped to 150–300 ms. For example, 50 px gives
            // 150 ms, 120 px gives 180 ms and 400 px gives 300 ms.
            valueAnimator.setDuration(RangesKt.coerceIn((long) ((float) Math.abs(this.pullOffset - target) * 1.5F), 150L, 300L));
            valueAnimator.addUpdateListener(new AnimatorUpdateHandler(0, this));
            valueAnimator.start();
            this.animator = valueAnimator;
            valueAnimator.addListener(new AnimatorCallbackListener(2, onEnd));
        }
    }

    /**
     * Unlike animateOffsetTo, this removes the listeners before cancelling, so an interrupted
     * animation's end callback does not run when a new drag takes over.
     */
    private void stopOffsetAnimation() {
        ValueAnimator running = this.animator;
        if (running != null) {
            running.removeAllListeners();
            running.cancel();
            this.animator = null;
        }
    }

    /**
     * Clamps the new offset at 0 and lays out the children again only if the offset changed. When
     * not refreshing, it derives the state from the offset: 0 gives IDLE, at least headerHeight
     * gives READY, and anything in between gives PULL. With a 120 px header, 60 gives PULL and 130
     * gives READY.
     */
    public final void moveOffsetBy(int delta) {
        int newOffset = this.pullOffset + delta;
        if (newOffset < 0) {
            newOffset = 0;
        }

        if (newOffset != this.pullOffset) {
            this.pullOffset = newOffset;
            this.layoutChildren();
            if (!this.refreshing) {
                int threshold = this.headerHeight;
                int offset = this.pullOffset;
                RefreshState nextState;
                if (offset == 0) {
                    nextState = RefreshState.IDLE;
                } else if (offset >= threshold) {
                    nextState = RefreshState.READY;
                } else {
                    nextState = RefreshState.PULL;
                }

                this.updateState(nextState);
            }
        }

    }

    /**
     * Ends a gesture and does nothing while refreshing. A pull of at least the header height, with
     * a non-zero header, starts refreshing and settles at the header height; otherwise the offset
     * animates back to 0. Each path passes its own end callback.
     */
    public final void release() {
        if (!this.refreshing) {
            if (this.pullOffset >= this.headerHeight && this.headerHeight > 0) {
                this.refreshing = true;
                this.updateState(RefreshState.REFRESHING);
                this.animateOffsetTo(this.headerHeight, new LayoutCallback(this, 0));
            } else {
                this.animateOffsetTo(0, new LayoutCallback(this, 1));
            }

        }
    }

    /**
     * Places the header so its bottom edge sits at pullOffset, with the content directly below.
     * With a 120 px header and an offset of 50, the header spans -70 to 50 and the content starts
     * at 50. Drags use this to move the children without a full layout pass.
     */
    public final void layoutChildren() {
        View child = this.headerView;
        if (child != null) {
            int top = -child.getMeasuredHeight() + this.pullOffset;
            child.layout(0, top, child.getMeasuredWidth(), this.pullOffset);
        }

        child = this.contentView;
        if (child != null) {
            int top = this.pullOffset;
            child.layout(0, top, child.getMeasuredWidth(), child.getMeasuredHeight() + this.pullOffset);
        }

    }

    /**
     * Does nothing when the state is unchanged. Otherwise it updates the header's progress bar and
     * text, if a header is set.
     */
    public final void updateState(RefreshState newState) {
        RefreshState currentState = this.state;
        if (currentState != newState) {
            this.state = newState;
            HeaderHolder headerHolder = this.headerHolder;
            if (headerHolder != null) {
                HistoryRequest header = (HistoryRequest) headerHolder;
                TextView tvStatus = (TextView) header.textView;
                View progressBar = (ProgressBar) header.progressBar;
                // Switches on the enum constant's position. The first three positions hide the
                // progress bar (8 is View.GONE), and the third also shows the release text. The
                // fourth shows the bar (0 is View.VISIBLE) with the loading text.
                switch (newState.ordinal()) {
                    case 0:
                        progressBar.setVisibility(8);
                        tvStatus.setText(R.string.bees_pull_to_refresh);
                        break;
                    case 1:
                        progressBar.setVisibility(8);
                        tvStatus.setText(R.string.bees_pull_to_refresh);
                        break;
                    case 2:
                        progressBar.setVisibility(8);
                        tvStatus.setText(R.string.bees_release_to_refresh);
                        break;
                    case 3:
                        progressBar.setVisibility(0);
                        tvStatus.setText(R.string.bees_history_loading);
                        break;
                    default:
                        CrashReporter.noWhenBranchMatched();
                }
            }
        }

    }


    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height; these params are used when
        // adding the header.
        return new LayoutParams(-1, -2);
    }

    @Override
    public int getNestedScrollAxes() {
        return this.nestedScrollHelper.axes();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Installs a default HistoryRequest header on attach when none was set, so a pull always
        // has a header to show.
        if (this.headerHolder == null) {
            HistoryRequest defaultHeader = new HistoryRequest(Objects.requireNonNull(this.getContext()), 11);

            this.setHeaderView(defaultHeader);
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.refreshEnabled && !this.refreshing) {
            View contentView = this.contentView;
            // Content that supports nested scrolling is handled by the nested-scroll callbacks
            // instead, so touches are intercepted only for other content.
            if (contentView == null || !contentView.isNestedScrollingEnabled()) {
                switch (ev.getActionMasked()) {
                    // Action 0 is ACTION_DOWN, 1 is ACTION_UP, 2 is ACTION_MOVE and 3 is
                    // ACTION_CANCEL.
                    case 0:
                        this.activePointerId = ev.getPointerId(0);
                        this.touchStartY = ev.getY();
                        this.isDragging = false;
                        break;
                    case 1:
                    case 3:
                        this.isDragging = false;
                        this.activePointerId = -1;
                        break;
                    case 2:
                        int index = ev.findPointerIndex(this.activePointerId);
                        if (index < 0) {
                            return false;
                        } else {
                            // Only a downward move beyond the touch slop counts.
                            // canScrollVertically(-1) returning false means the content is already
                            // at its top.
                            if (ev.getY(index) - this.touchStartY > (float) this.touchSlop) {
                                contentView = this.contentView;
                                boolean atTop = contentView == null ? true : !contentView.canScrollVertically(-1);

                                if (atTop) {
                                    this.stopOffsetAnimation();
                                    this.isDragging = true;
                                    // Restarting from the current Y keeps the slop distance from
                                    // being added to the pull.
                                    this.touchStartY = ev.getY(index);
                                    return true;
                                }
                            }

                            return false;
                        }
                    default:
                        return false;
                }
            }
        }

        return false;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        // Here both children take the container's full width, and the content takes its full
        // height, shifted down by pullOffset.
        int width = r - l;
        int height = b - t;

        View child = this.headerView;
        if (child != null) {
            child.layout(0, -child.getMeasuredHeight() + this.pullOffset, width, this.pullOffset);
        }

        child = this.contentView;
        if (child != null) {
            child.layout(0, this.pullOffset, width, this.pullOffset + height);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content view is found lazily as the first child that is not the header. Once found,
        // it is kept.
        View child = this.contentView;
        if (child == null) {
            int index = 0;

            for (int childCount = this.getChildCount(); index < childCount; ++index) {
                View candidate = this.getChildAt(index);
                if (candidate != this.headerView) {
                    this.contentView = candidate;
                    break;
                }
            }
        }

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The container always takes the full size given by the specs.
        this.setMeasuredDimension(width, height);
        child = this.headerView;
        if (child != null) {
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }

        View measured = this.contentView;
        if (measured != null) {
            // The content is forced to exactly the container's size, while the header is measured
            // against the parent specs with its own layout params.
            measured.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }

        measured = this.headerView;
        this.headerHeight = measured != null ? measured.getMeasuredHeight() : 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // dy > 0 is an upward finger move. While the header is showing, that movement first
        // shrinks the offset. With an offset of 40 and dy of 100, the offset drops to 0, 40 is
        // reported as consumed, and the child scrolls the other 60.
        if (dy > 0) {
            int offset = this.pullOffset;
            if (offset > 0) {
                offset = Math.min(dy, offset);
                int delta = -offset;
                this.moveOffsetBy(delta);
                consumed[1] = offset;
            }
        }

    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed){
        // A negative unconsumed dy means the content is at its top and the finger keeps pulling
        // down. Type 0 is touch, so flings never pull. With dyUnconsumed of -20, the offset grows
        // by 10.
        if (dyUnconsumed < 0 && !this.refreshing && type == 0) {
            int delta = (int) ((float) (-dyUnconsumed) * this.dragFactor);

            this.stopOffsetAnimation();
            this.moveOffsetBy(delta);
            // All of the unconsumed distance is reported as consumed, even though only half of it
            // moves the offset.
            consumed[1] = dyUnconsumed;
        }


    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        NestedScrollState helper = this.nestedScrollHelper;
        // Type 1 is non-touch (fling) scrolling; the helper keeps the accepted axes for each type
        // separately.
        if (type == 1) {
            helper.nonTouchAxes = axes;
        } else {
            helper.touchAxes = axes;
        }

    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Bit 2 is the vertical axis. No nested scroll starts while refresh is disabled or a
        // refresh is running.
        return this.refreshEnabled && !this.refreshing && (axes & 2) != 0;
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        NestedScrollState helper = this.nestedScrollHelper;
        if (type == 1) {
            helper.nonTouchAxes = 0;
        } else {
            helper.touchAxes = 0;
        }

        // Every nested-scroll stop, from touch or fling, ends in release.
        this.release();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a drag claimed in onInterceptTouchEvent is handled here.
        if (!this.isDragging) {
            return super.onTouchEvent(event);
        } else {
            switch (event.getActionMasked()) {
                case 1:
                case 3:
                    // Lifting or cancelling ends the drag; release then decides between refreshing
                    // and snapping back.
                    this.release();
                    this.isDragging = false;
                    this.activePointerId = -1;
                    break;
                case 2:
                    int index = event.findPointerIndex(this.activePointerId);
                    if (index < 0) {
                        return false;
                    }

                    float currentY = event.getY(index);
                    // Each step is the movement since the last applied point, scaled by dragFactor.
                    // Upward moves lower the offset, down to a floor of 0.
                    float dy = (currentY - this.touchStartY) * this.dragFactor;
                    // Only the whole-pixel part is removed from the start point. Moving 3 px gives
                    // a dy of 1.5, the offset moves 1, and touchStartY advances 2, so the
                    // remaining pixel carries over to the next move.
                    this.touchStartY += (float) ((int) dy) / this.dragFactor;
                    if (dy != 0.0F) {
                        int delta = (int) dy;

                        this.moveOffsetBy(delta);
                    }
                    break;
                case 0:
                default:

            }

            // While dragging, every event is consumed, including down events.
            return true;
        }
    }

    /**
     * The holder must be a HistoryRequest. Its view replaces the old header and is added at index
     * 0, ahead of the content.
     */
    public final void setHeaderView(HeaderHolder headerHolder) {
        View oldHeader = this.headerView;
        if (oldHeader != null) {
            this.removeView(oldHeader);
        }

        this.headerHolder = headerHolder;
        oldHeader = (View) ((HistoryRequest) headerHolder).view;
        this.headerView = oldHeader;
        this.addView(oldHeader, 0, this.generateDefaultLayoutParams());
    }

    public final void setOnRefreshListener(Function0 listener) {
        this.refreshListener = listener;
    }

    public final void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    /**
     * A call with the current value does nothing. Starting sets REFRESHING and animates to the
     * header height with no end callback; ending animates to 0 with its own callback.
     */
    public final void setRefreshing(boolean isRefreshing) {
        if (this.refreshing != isRefreshing) {
            this.refreshing = isRefreshing;
            if (isRefreshing) {
                this.updateState(RefreshState.REFRESHING);
                this.animateOffsetTo(this.headerHeight, null);
            } else {
                this.animateOffsetTo(0, new LayoutCallback(this, 2));
            }

        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // This overload passes a scratch array so that both versions share one implementation.
        this.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, new int[2]);
    }

    /**
     * Starts idle, with refresh enabled and no pointer tracked, and enables nested scrolling on
     * the layout itself.
     */
    public BeesPullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nestedScrollHelper = new NestedScrollState();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragFactor = 0.5F;
        this.state = RefreshState.IDLE;
        this.refreshEnabled = true;
        this.activePointerId = -1;
        this.setNestedScrollingEnabled(true);
    }

    public BeesPullRefreshLayout(Context context, AttributeSet attrs) {
        // Mask 4 replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    public BeesPullRefreshLayout(Context context) {
        // Mask 6 sets both bits, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    // Applies default arguments for the bits set in mask.
    public BeesPullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    static {
        defaultOffset = 0;
    }
}
