/*
 * Holds the anchor-info dialog's views: avatar, country and level icons, age and name. getRoot
 * returns the root layout for op6 callers.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

// Views of dialog_room_anchor_info (RoomAnchorInfoDialog).
public final class RoomAnchorInfoBinding implements op6 {
    public final ConstraintLayout root;
    /**
     * Each of these three images gets its own constructor argument, in the order avatar, country,
     * level. Swapped arguments still compile but put the images in the wrong view.
     */
    public final AppCompatImageView ivAvatar, ivCountry, ivLevel;
    public final TextView tvAge;
    public final AppCompatTextView tvName;

    public RoomAnchorInfoBinding(ConstraintLayout root, AppCompatImageView ivAvatar, AppCompatImageView ivCountry, AppCompatImageView ivLevel,
                                 TextView tvAge, AppCompatTextView tvName) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.ivCountry = ivCountry;
        this.ivLevel = ivLevel;
        this.tvAge = tvAge;
        this.tvName = tvName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
