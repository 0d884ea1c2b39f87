/*
 * Looks up the profile editor's views by id under a root view once, in the constructor, and keeps
 * them in final fields. These are the title bar, the avatar image and seven text views from
 * nickname to language. getRoot returns the given root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

/** Views of activity_edit_anchor_profile (EditAnchorProfileActivity): the photo and one row per profile field. */
public final class EditAnchorProfileBinding implements op6 {
    public final View root;
    public final CommonTitleBar titleBar;
    public final AppCompatImageView ivAvatar;
    public final TextView nicknameText, birthdayText, bioText, galleryText, videoText, locationText, languageText;

    public EditAnchorProfileBinding(View root) {
        this.root = root;
        // findViewById returns null for an id not found under root, so any of these fields can be
        // null if the inflated layout lacks that view.
        titleBar = root.findViewById(R.id.layoutTitle);
        ivAvatar = root.findViewById(R.id.ivAvatar);
        nicknameText = root.findViewById(R.id.tvNickName);
        birthdayText = root.findViewById(R.id.tvBirthday);
        bioText = root.findViewById(R.id.tvBio);
        galleryText = root.findViewById(R.id.tvGallery);
        videoText = root.findViewById(R.id.tvVideo);
        locationText = root.findViewById(R.id.tvLocation);
        languageText = root.findViewById(R.id.tvLanguage);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
