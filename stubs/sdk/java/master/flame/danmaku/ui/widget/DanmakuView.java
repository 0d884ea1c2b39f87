// Stand-in for DanmakuFlameMaster's master.flame.danmaku.ui.widget.DanmakuView (the library is not served by any
// registry), with the members that the level danmaku's fragment (com.bw.danmaku.DanmakuFragment) and the live room
// (RoomDetailActivity.showLevelDanmaku) use, under their names: c the handler (unnamed.DanmakuHandler), e() makes it,
// f() prepares it again, g() releases it, D resumes a paused clock, a the callback handed to the handler, e and C held.
// The view keeps the clock (currentTime, the handler's timer) and draws each danmaku's image span moving across it from
// right to left while the danmaku's time runs. It pauses the clock when it is hidden; the fragment resumes it.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DanmakuHandler;

public class DanmakuView extends View {
    public DanmakuHandler c;
    public boolean e;
    public Object a;
    public int C;
    public final Runnable D = () -> {
        if (c != null) c.resume();
    };

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void e() {
        if (c == null) c = new DanmakuHandler(this);
    }

    public void f() {
        e();
        c.callback = a;
        c.sendEmptyMessage(5);
    }

    public void g() {
        if (c != null) c.quit();
        c = null;
        invalidate();
    }

    public void setCallback(Object callback) {
        a = callback;
        if (c != null) c.callback = callback;
    }

    public long getCurrentTime() {
        return c == null ? 0L : c.timer.now();
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (!isVisible && c != null && c.isPrepared && !c.isPaused) c.pause();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        DanmakuList danmakus = c == null ? null : c.j;
        if (danmakus == null) return;
        long now = getCurrentTime();
        for (Danmaku danmaku : danmakus.items) {
            long elapsed = now - danmaku.a;
            if (elapsed < 0 || elapsed > danmaku.duration || !(danmaku.c instanceof Spanned)) continue;
            Spanned text = (Spanned) danmaku.c;
            for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
                Drawable image = span.getDrawable();
                float x = getWidth() - (getWidth() + image.getBounds().width()) * elapsed / (float) danmaku.duration;
                canvas.save();
                canvas.translate(x + danmaku.f, (getHeight() - image.getBounds().height()) / 2f);
                image.draw(canvas);
                canvas.restore();
            }
        }
    }
}
