/*
 * Runnable that, for an EditVideoActivity, shows one player view and hides its matching image and
 * overlay views; mode 0 acts on the first set and any other mode on the second. The binding is
 * read afresh before each of the three steps. A null binding at any step calls
 * PropertyChecks.throwUninitialized("binding") followed by throw null, so the method returns
 * normally only after all three steps.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import com.bw.anchor.mine.edit.EditVideoActivity;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class VideoViewVisibilityUpdater implements Runnable {
    public final int mode;
    public final EditVideoActivity activity;

    public VideoViewVisibilityUpdater(EditVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                final VideoEditBinding videoEditBinding = this.activity.binding;
                if (videoEditBinding != null) {
                    ((StyledPlayerView) videoEditBinding.firstPlayerView).setVisibility(0);
                    // Re-reading binding rather than reusing the earlier local means each step
                    // checks the field's current value.
                    VideoEditBinding videoEditBinding2 = this.activity.binding;
                    if (videoEditBinding2 != null) {
                        ((AppCompatImageView) videoEditBinding2.firstImageView).setVisibility(4);
                        VideoEditBinding videoEditBinding3 = this.activity.binding;
                        if (videoEditBinding3 != null) {
                            ((AppCompatImageView) videoEditBinding3.firstOverlayView).setVisibility(4);
                            return;
                        } else {
                            PropertyChecks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                // Reached when binding was null at the first read; throw null raises
                // NullPointerException if throwUninitialized returns.
                PropertyChecks.throwUninitialized("binding");
                throw null;
            default:
                final VideoEditBinding videoEditBinding4 = this.activity.binding;
                if (videoEditBinding4 != null) {
                    ((StyledPlayerView) videoEditBinding4.secondPlayerView).setVisibility(0);
                    VideoEditBinding videoEditBinding5 = this.activity.binding;
                    if (videoEditBinding5 != null) {
                        ((AppCompatImageView) videoEditBinding5.secondImageView).setVisibility(4);
                        VideoEditBinding videoEditBinding6 = this.activity.binding;
                        if (videoEditBinding6 != null) {
                            ((AppCompatImageView) videoEditBinding6.secondOverlayView).setVisibility(4);
                            return;
                        } else {
                            PropertyChecks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                PropertyChecks.throwUninitialized("binding");
                throw null;
        }
    }
}
