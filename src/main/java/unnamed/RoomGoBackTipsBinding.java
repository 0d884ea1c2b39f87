/*
 * Keeps the go-back tips dialog's views: the close icon, the go-live text and the tips text, with
 * their ConstraintLayout root. The constructor only stores them, and getRoot returns the same root
 * each time.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

// Views of dialog_room_go_back.
public final class RoomGoBackTipsBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvGoLive;
    public final AppCompatTextView tvTips;

    public RoomGoBackTipsBinding(ConstraintLayout root, AppCompatImageView ivClose, AppCompatTextView tvGoLive, AppCompatTextView tvTips) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvGoLive = tvGoLive;
        this.tvTips = tvTips;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
