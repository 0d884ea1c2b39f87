// Stand-in for the SVGA player (com.opensource.svgaplayer.SVGAImageView): an image view whose animation runs between startAnimation and
// stopAnimation (no SVGA decoding or drawing here). With a video item set, a pass lasts the item's frames / FPS; after `loops` passes
// (0: forever) the callback's onFinished runs on the main looper, as the real view reports it.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::onPassesDone;
    private boolean animating;
    private boolean clearsAfterStop = true;
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private int loops;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isAnimating() {
        return animating;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void startAnimation() {
        animating = true;
        handler.removeCallbacks(finish);
        if (videoItem != null && loops > 0 && videoItem.getFPS() > 0) {
            handler.postDelayed(finish, loops * videoItem.getFrames() * 1000L / videoItem.getFPS());
        }
    }

    public void stopAnimation(boolean clear) {
        animating = false;
        handler.removeCallbacks(finish);
        if (clear) setImageDrawable(null);
    }

    /** Stops and forgets the video item. */
    public void clear() {
        stopAnimation(true);
        videoItem = null;
    }

    private void onPassesDone() {
        stopAnimation(clearsAfterStop);
        if (callback != null) callback.onFinished();
    }
}
