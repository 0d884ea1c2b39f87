/*
 * Looks up the bio editor's title bar, bio text field and save button by id under the given root,
 * once, in the constructor. getRoot returns that root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

/** Views of activity_edit_bio (EditBioActivity). */
public final class EditBioBinding implements op6 {
    public final View root;
    public final CommonTitleBar titleBar;
    public final AppCompatEditText bioEdit;
    public final TextView btnSave;

    /**
     * Any id not found under root leaves its field null.
     */
    public EditBioBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.layoutTitle);
        bioEdit = root.findViewById(R.id.etBio);
        btnSave = root.findViewById(R.id.btnSave);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
