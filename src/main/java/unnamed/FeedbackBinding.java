/*
 * Finds each feedback view once by id from an inflated root and keeps it in a field. The activity
 * then reads its views directly instead of searching the view tree on every use.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

/** Views of activity_feed_back (FeedBackActivity): the feedback text, the contact, the images and submit. */
public final class FeedbackBinding implements op6 {
    public final View root;
    public final CommonTitleBar titleBar;
    public final EditText contentInput;
    public final EditText contactInput;
    public final RecyclerView rvImage;
    public final TextView btnSubmit;

    public FeedbackBinding(View root) {
        this.root = root;
        // Each lookup gives null if the layout has no view with that id, and the field then stays
        // null.
        titleBar = root.findViewById(R.id.layoutTitle);
        contentInput = root.findViewById(R.id.etContent);
        contactInput = root.findViewById(R.id.etContact);
        rvImage = root.findViewById(R.id.rvImage);
        btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
