/*
 * Holds the views of the missed-call tips dialog as final fields: its root layout, a close icon,
 * go-live and quit texts, and a tips text, all passed in by the caller. getRoot returns the root
 * layout given to the constructor, as the op6 contract needs.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

// Views of dialog_miss_call_tips.
public final class MissCallTipsBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvGoLive;
    public final AppCompatTextView tvQuit;
    public final AppCompatTextView tvTips;

    public MissCallTipsBinding(ConstraintLayout root, AppCompatImageView ivClose, AppCompatTextView tvGoLive, AppCompatTextView tvQuit, AppCompatTextView tvTips) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvGoLive = tvGoLive;
        this.tvQuit = tvQuit;
        this.tvTips = tvTips;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
