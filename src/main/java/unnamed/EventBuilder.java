package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Kind 27: a gift's SVGA of GiftAnimationQueue.playGift has been parsed. The view and its close button show, the animation plays once,
 * and when it ends (or could not be parsed) the queue moves on to the next gift.
 */
public final class EventBuilder implements SVGAParser.ParseCompletion, SVGACallback {
    public final GiftAnimationQueue queue;
    public final ImageView closeButton;
    public final SVGAImageView view;
    public final int kind;

    public EventBuilder(GiftAnimationQueue queue, ImageView closeButton, SVGAImageView view, int kind) {
        this.queue = queue;
        this.closeButton = closeButton;
        this.view = view;
        this.kind = kind;
    }

    /** A settings row (AgencySettingActivity): the title, and the listener invoked with the row on a tap. */
    public DanmakuBinding binding;
    public DanmakuBinding itemBinding;

    public EventBuilder(android.view.LayoutInflater inflater, String title, kotlin.jvm.functions.Function1<Object, Object> listener) {
        this(null, null, null, 0);
        binding = itemBinding = DanmakuBinding.inflate(inflater);
        binding.titleView.setText(title);
        binding.rootView.setOnClickListener(listener::invoke);
    }

    public void setEndText(String text) {
        binding.endView.setText(text);
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SvgaSoundManager.applyVolume(videoItem);
        view.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
        view.setLoops(1);
        view.setCallback(this);
        view.setVideoItem(videoItem);
        view.startAnimation();
    }

    @Override
    public void onError() {
        queue.resetAndPlayNext(view, closeButton);
    }

    @Override
    public void onFinished() {
        queue.resetAndPlayNext(view, closeButton);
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
