/*
 * Holds the user info dialog's views as they are passed in. These are the level-aware avatar, a
 * separate level icon, the name text and the kick-out and report rows, under a ConstraintLayout
 * root. Nothing is searched for here, and getRoot returns the root.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.room.widget.UserLevelImageView;

// Views of dialog_room_user_info (RoomUserInfoDialog).
public final class RoomUserInfoBinding implements op6 {
    public final ConstraintLayout root;
    public final UserLevelImageView ivAvatar;
    public final AppCompatImageView ivUserLevelIcon;
    public final LinearLayoutCompat layoutKickOut, layoutReport;
    public final AppCompatTextView tvName;

    /**
     * The two LinearLayoutCompat rows share a type, so the compiler cannot catch them passed in
     * the wrong order.
     */
    public RoomUserInfoBinding(ConstraintLayout root, UserLevelImageView ivAvatar, AppCompatImageView ivUserLevelIcon,
                               LinearLayoutCompat layoutKickOut, LinearLayoutCompat layoutReport, AppCompatTextView tvName) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.ivUserLevelIcon = ivUserLevelIcon;
        this.layoutKickOut = layoutKickOut;
        this.layoutReport = layoutReport;
        this.tvName = tvName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
