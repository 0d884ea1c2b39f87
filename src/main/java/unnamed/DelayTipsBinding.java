/*
 * Holds the dialog's three views exactly as passed in; nothing is inflated or looked up here, and
 * getRoot returns the ConstraintLayout given as root.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** DelayTipsDialog's views (dialog_delay_tips). */
public final class DelayTipsBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivKnow;
    public final AppCompatTextView tvContent;

    public DelayTipsBinding(ConstraintLayout root, AppCompatImageView ivKnow, AppCompatTextView tvContent) {
        this.root = root;
        this.ivKnow = ivKnow;
        this.tvContent = tvContent;
    }

    @Override public View getRoot() {
        return root;
    }
}
