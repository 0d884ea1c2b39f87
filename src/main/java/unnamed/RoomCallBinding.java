/*
 * Holds the incoming-call dialog's views: accept, avatar and reject images and the caller's
 * nickname.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

// Views of dialog_room_call (RoomCallDialog).
public final class RoomCallBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivAccept, ivAvatar, ivReject;
    public final AppCompatTextView tvNickName;

    /**
     * All three image arguments are AppCompatImageView, so only their order (accept, avatar,
     * reject) ties each one to its field. A swap still compiles.
     */
    public RoomCallBinding(ConstraintLayout root, AppCompatImageView ivAccept, AppCompatImageView ivAvatar, AppCompatImageView ivReject,
                           AppCompatTextView tvNickName) {
        this.root = root;
        this.ivAccept = ivAccept;
        this.ivAvatar = ivAvatar;
        this.ivReject = ivReject;
        this.tvNickName = tvNickName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
