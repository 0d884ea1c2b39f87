/*
 * Holds the review-confirm dialog's root layout, its close icon and its no and yes texts. getRoot
 * gives the root to op6 callers, and the constructor only stores what it is given.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of dialog_review_confirm that ReviewConfirmDialog uses. */
public final class ReviewConfirmBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvNo;
    public final AppCompatTextView tvYes;

    public ReviewConfirmBinding(ConstraintLayout root, AppCompatImageView ivClose, AppCompatTextView tvNo, AppCompatTextView tvYes) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
