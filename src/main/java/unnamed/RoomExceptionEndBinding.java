/*
 * Holds the room exception end dialog's ready-found views: its close icon, its appeal, got-it and
 * tips texts, and their ConstraintLayout root. The constructor only stores them.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

// Views of dialog_room_exception_end (RoomExceptionEndDialog).
public final class RoomExceptionEndBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvAppeal, tvGotIt, tvTips;

    public RoomExceptionEndBinding(ConstraintLayout root, AppCompatImageView ivClose, AppCompatTextView tvAppeal, AppCompatTextView tvGotIt,
                                   AppCompatTextView tvTips) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvAppeal = tvAppeal;
        this.tvGotIt = tvGotIt;
        this.tvTips = tvTips;
    }

    /**
     * Satisfies op6 by returning the root passed to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
