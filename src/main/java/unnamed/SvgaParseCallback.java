package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * A live-room effect's SVGA file (kind 4, GiftAnimationQueue.enqueue): once parsed it plays once on the queue's view with
 * its close button shown; when it ends or fails the queue plays the next one.
 */
public final class SvgaParseCallback implements SVGAParser.ParseCompletion, SVGACallback {
    public final GiftAnimationQueue queue;
    public final int kind;
    public final GiftTask task;

    public SvgaParseCallback(GiftAnimationQueue queue, int kind, GiftTask task) {
        this.queue = queue;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGAImageView view = (SVGAImageView) queue.secondary;
        if (view == null) {
            queue.playing = false;
            return;
        }
        SvgaSoundManager.applyVolume(videoItem);
        view.setVisibility(View.VISIBLE);
        if (queue.tertiary != null) ((ImageView) queue.tertiary).setVisibility(View.VISIBLE);
        view.setLoops(1);
        view.setCallback(this);
        view.setVideoItem(videoItem);
        view.startAnimation();
    }

    @Override
    public void onError() {
        queue.clearAndPlayNext();
    }

    @Override
    public void onFinished() {
        queue.clearAndPlayNext();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
