/*
 * Holds the video standards dialog's views: the ExoPlayer StyledPlayerView detailPlayer, the image
 * views ivClose, ivKnow, ivVideoCover and ivVideoPlay, and the text tvVideoDemoTips. The
 * constructor stores each one once into a final field, and getRoot returns the root layout as a
 * View.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;

// Views of dialog_video_standards.
public final class DialogVideoStandardsBinding implements op6 {
    public final ConstraintLayout root;
    public final StyledPlayerView detailPlayer;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivKnow;
    public final AppCompatImageView ivVideoCover;
    public final AppCompatImageView ivVideoPlay;
    public final AppCompatTextView tvVideoDemoTips;

    /**
     * The four image views are matched by position only; swapping two still compiles but binds the
     * wrong view.
     */
    public DialogVideoStandardsBinding(ConstraintLayout root, StyledPlayerView detailPlayer, AppCompatImageView ivClose, AppCompatImageView ivKnow,
                                       AppCompatImageView ivVideoCover, AppCompatImageView ivVideoPlay, AppCompatTextView tvVideoDemoTips) {
        this.root = root;
        this.detailPlayer = detailPlayer;
        this.ivClose = ivClose;
        this.ivKnow = ivKnow;
        this.ivVideoCover = ivVideoCover;
        this.ivVideoPlay = ivVideoPlay;
        this.tvVideoDemoTips = tvVideoDemoTips;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
