/*
 * Runs a wheel fling as a repeated TimerTask. Each run moves the WheelView's scroll offset by
 * velocity/100, slows the velocity by 20 toward zero and posts message 1000 to the view's handler.
 * Once the speed is at most 20, it calls a() on the view, posts message 2000 and returns without
 * moving.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    public final float initialVelocity;
    // Sentinel value meaning the velocity has not been initialised yet.
    public float velocity = 2.1474836E9f;
    public final WheelView wheelView;

    public WheelFlingTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // On the first run the velocity is clamped to ±2000; for example, -3500 becomes -2000,
        // while 800 is used unchanged.
        if (this.velocity == 2.1474836E9f) {
            float abs = Math.abs(this.initialVelocity);
            float initial = this.initialVelocity;
            if (abs > 2000.0f) {
                this.velocity = initial > 0.0f ? 2000.0f : -2000.0f;
            } else {
                this.velocity = initial;
            }
        }
        if (Math.abs(this.velocity) >= 0.0f && Math.abs(this.velocity) <= 20.0f) {
            this.wheelView.a();
            this.wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // A positive velocity lowers totalScrollY; for example, 2000 gives a step of 20, and the
        // next run's 1980 gives 19.
        int step = (int) (this.velocity / 100);
        WheelView wheelView = this.wheelView;
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
        WheelView view = this.wheelView;
        // Within a quarter item of either end, the limit moves to the current offset plus step.
        // Reaching a limit snaps the offset to it and sets velocity to ±40, which the decay below
        // turns into ±20, so the fling ends on the next run.
        if (!view.O) {
            float itemHeight = view.getItemHeight();
            float top = (-view.getInitPosition()) * itemHeight;
            float bottom = ((view.getItemsCount() - 1) - view.getInitPosition()) * itemHeight;
            double totalScrollY = view.getTotalScrollY();
            double margin = itemHeight * 0.25d;
            if (totalScrollY - margin < top) {
                top = view.getTotalScrollY() + step;
            } else if (view.getTotalScrollY() + margin > bottom) {
                bottom = view.getTotalScrollY() + step;
            }
            if (view.getTotalScrollY() <= top) {
                this.velocity = 40.0f;
                view.setTotalScrollY((int) top);
            } else if (view.getTotalScrollY() >= bottom) {
                view.setTotalScrollY((int) bottom);
                this.velocity = -40.0f;
            }
        }
        float current = this.velocity;
        if (current < 0.0f) {
            this.velocity = current + 20.0f;
        } else {
            this.velocity = current - 20.0f;
        }
        this.wheelView.getHandler().sendEmptyMessage(1000);
    }
}
