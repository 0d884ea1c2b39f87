/*
 * Holds the back-confirm views that two dialogs share, the room-back and the call-back
 * confirmations, since both layouts have the same close icon and go-live and quit texts.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

// Views of dialog_room_back_confirm (RoomBackDialog) and of dialog_room_call_back_confirm (RoomCallBackDialog), the same set.
public final class RoomBackBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvGoLive;
    public final AppCompatTextView tvQuit;

    /**
     * The two texts share a type, so the compiler cannot catch tvGoLive and tvQuit passed in
     * swapped order.
     */
    public RoomBackBinding(ConstraintLayout root, AppCompatImageView ivClose, AppCompatTextView tvGoLive, AppCompatTextView tvQuit) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvGoLive = tvGoLive;
        this.tvQuit = tvQuit;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
