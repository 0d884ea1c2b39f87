/*
 * Looks up the profile-change layout's views from its root: a back control, the nickname input and
 * picture each with a reason text, a placeholder layout and the submit button. getRoot hands the
 * root to op6.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cLive.video.R;

// Views of activity_register_change.
public final class ActivityRegisterChangeBinding implements op6 {
    public final View root;
    public final View backView;
    public final AppCompatEditText editNickname;
    public final TextView nicknameReason;
    public final AppCompatImageView pictureView;
    public final ConstraintLayout placeholderLayout;
    public final TextView pictureReason;
    public final TextView submitButton;

    /**
     * Lookups happen only here; an id absent from the inflated root leaves that field null.
     */
    public ActivityRegisterChangeBinding(View root) {
        this.root = root;
        backView = root.findViewById(R.id.ivRegisterChangeBack);
        editNickname = root.findViewById(R.id.etRegisterChangeNickname);
        nicknameReason = root.findViewById(R.id.tvRegisterChangeNicknameReason);
        pictureView = root.findViewById(R.id.ivRegisterChangePicture);
        placeholderLayout = root.findViewById(R.id.layoutRegisterChangePlaceholder);
        pictureReason = root.findViewById(R.id.tvRegisterChangePictureReason);
        submitButton = root.findViewById(R.id.btnRegisterChangeSubmit);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
