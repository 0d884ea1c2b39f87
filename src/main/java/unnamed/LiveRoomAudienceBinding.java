/*
 * Holds the four views of one audience row, so an adapter binds avatar, level icon and nickname
 * through fields instead of looking each one up. The constructor only stores what it is given.
 * getRoot hands the outer LinearLayout to op6 callers.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.bw.anchor.room.widget.UserLevelImageView;

/** The views of one list row of the merged MultiTypeItemAdapter/MultiItemAdapter, as their view-type cases look them up. */
public final class LiveRoomAudienceBinding implements op6 {
    public final LinearLayout root;
    public final UserLevelImageView ivAnchorImg;
    public final AppCompatImageView ivUserLevelIcon;
    public final AppCompatTextView tvNickname;

    public LiveRoomAudienceBinding(LinearLayout root, UserLevelImageView ivAnchorImg, AppCompatImageView ivUserLevelIcon, AppCompatTextView tvNickname) {
        this.root = root;
        this.ivAnchorImg = ivAnchorImg;
        this.ivUserLevelIcon = ivUserLevelIcon;
        this.tvNickname = tvNickname;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
