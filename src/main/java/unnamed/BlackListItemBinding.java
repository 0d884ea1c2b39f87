/*
 * Holds a row's root and four child views, the avatar, remove icon, gender layout and nickname, as
 * given; getRoot hands the root to the row's holder.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/** The views of one list row of the merged MultiTypeItemAdapter/MultiItemAdapter, as their view-type cases look them up. */
public final class BlackListItemBinding implements op6 {
    public final LinearLayout root;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivRemove;
    public final LinearLayout layoutGender;
    public final AppCompatTextView tvNickName;

    /**
     * All views arrive already found; the constructor only stores them and checks none for null.
     */
    public BlackListItemBinding(LinearLayout root, AppCompatImageView ivAvatar, AppCompatImageView ivRemove, LinearLayout layoutGender, AppCompatTextView tvNickName) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.ivRemove = ivRemove;
        this.layoutGender = layoutGender;
        this.tvNickName = tvNickName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
