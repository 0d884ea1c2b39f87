/*
 * Looks up the registration screen's views from its root once, in the constructor. These are the
 * logout text, photo and video previews, photo list, nickname and introduction inputs, the
 * birthday, language and location texts, and the submit button. getRoot hands the root to op6.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cLive.video.R;

// Views of activity_register (RegisterActivity's binding, also read as ActivityBinding and RegisterBinding).
public final class ActivityRegisterBinding implements op6 {
    public final View root;
    public final TextView logoutText;
    public final ImageView photoImage;
    public final RecyclerView imageList;
    public final ImageView videoImage;
    public final EditText editNickname;
    public final EditText editIntroduction;
    /**
     * dateText is bound to the birthday view, tvRegisterBirthday.
     */
    public final TextView dateText;
    public final TextView languageText;
    public final TextView locationText;
    public final TextView submitButton;

    /**
     * Every lookup runs once, against the given root; an id absent from the inflated layout leaves
     * its field null instead of failing here.
     */
    public ActivityRegisterBinding(View root) {
        this.root = root;
        logoutText = root.findViewById(R.id.tvRegisterLogout);
        photoImage = root.findViewById(R.id.ivRegisterPhoto);
        imageList = root.findViewById(R.id.rvRegisterPhotos);
        videoImage = root.findViewById(R.id.ivRegisterVideo);
        editNickname = root.findViewById(R.id.etRegisterNickname);
        editIntroduction = root.findViewById(R.id.etRegisterIntroduction);
        dateText = root.findViewById(R.id.tvRegisterBirthday);
        languageText = root.findViewById(R.id.tvRegisterLanguage);
        locationText = root.findViewById(R.id.tvRegisterLocation);
        submitButton = root.findViewById(R.id.btnRegisterSubmit);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
