/*
 * Runnable that runs on the refresh layout's handler in two phases, chosen by attempt. The first
 * run checks the layout's RefreshStatus fields. It may cancel a running animator or, while Loading
 * with H0 and I0 set, count itself as attempted and repost itself after delayMillis. Later runs
 * ask H0.e for a delay, send synthetic MotionEvents to the layout when its C or r0 flag is set,
 * and post a LoadMoreFinishStep.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LoadMoreTask implements Runnable {
    public final boolean finishing;
    public final SmartRefreshLayout refreshLayout;
    public final int delayMillis;
    /**
     * Stays 0 until the first run reposts this task; any other value selects the second phase.
     */
    public int attempt;


    public LoadMoreTask(int delayMillis, SmartRefreshLayout refreshLayout, boolean finishing) {
        this.refreshLayout = refreshLayout;
        this.delayMillis = delayMillis;
        this.finishing = finishing;
        attempt = 0;
    }

    @Override
    public final void run() {
        int delay;
        int attempt = this.attempt;
        SmartRefreshLayout layout = refreshLayout;
        final int start;
        int fling;
        float dy;
        Handler handler = layout.K0;
        boolean finishing = this.finishing;
        if (this.attempt == 0) {

            RefreshStatus refreshState = layout.M0;
            RefreshStatus none = RefreshStatus.None;
            if (refreshState == none && layout.N0 == RefreshStatus.Loading) {
                layout.N0 = none;

            } else {
                ValueAnimator animator = layout.Y0;

                if ((animator != null && (refreshState.isDragging || refreshState == RefreshStatus.LoadReleased)) && refreshState.isFooter) {
                    animator.setDuration(0L);
                    layout.Y0.cancel();
                    layout.Y0 = null;
                    if (layout.L0.f(0) == null) {
                        layout.p(none);
                    } else {
                        layout.p(RefreshStatus.PullUpCanceled);
                    }

                } else if (refreshState == RefreshStatus.Loading && layout.H0 != null && layout.I0 != null) {
                    // Incremented before reposting so the next run of this same task takes the
                    // second phase; the return skips the finishing call below.
                    this.attempt = attempt + 1;
                    handler.postDelayed(this, this.delayMillis);
                    layout.p(RefreshStatus.LoadFinish);

                    return;
                }
            }
            // Reached only when no repost happened; layout.r(true) is called only for a finishing
            // task.
            if (finishing) {
                layout.r(true);
            }
            return;
        }

        delay = layout.H0.e(layout,true);
        // A delay of Integer.MAX_VALUE means nothing further is posted.
        if (delay < 0x7fff_ffff) {
            if (finishing && layout.W && layout.b < 0 && layout.I0.a()) {
                fling=1;
            } else {
                fling=0;
            }
            // With fling, start keeps only the part of b beyond -x0: b = -120 and x0 = 100 give
            // max(-120, -100) = -100 and start = -20; without fling, start = b.
            start = layout.b - (fling != 0 ? Math.max(layout.b, -layout.x0) : 0);
            if (layout.C || layout.r0) {
                long time = System.currentTimeMillis();
                if (layout.C) {
                    float downY = layout.v = layout.y;
                    layout.d = layout.b - start;
                    layout.C = false;
                    dy = layout.V ? start : 0;
                    float x = layout.x;
                    float y = downY + dy + layout.a * 2;
                    // The synthetic events use actions 0, 2 and 1, that is ACTION_DOWN,
                    // ACTION_MOVE and ACTION_UP, with the move offset by dy.
                    SmartRefreshLayout.d(layout, MotionEvent.obtain(time, time, 0, x, y, 0));
                    SmartRefreshLayout.e(layout, MotionEvent.obtain(time, time, 2, layout.x, layout.y + dy, 0));
                }
                if (layout.r0) {
                    layout.q0 = 0;
                    SmartRefreshLayout.f(layout, MotionEvent.obtain(time, time, 1, layout.x, layout.y, 0));
                    layout.r0 = false;
                    layout.d = 0;
                }
            }

            // The finish step waits for the computed delay only while b is negative and otherwise
            // runs at once.
            handler.postDelayed(new LoadMoreFinishStep(this, start, finishing), layout.b < 0 ? delay : 0L);
        }
    }

}
