/*
 * Holds the views of the nickname-editing screen as final fields set once in the constructor, with
 * getRoot returning the root layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.widget.CommonTitleBar;

/** Views of activity_edit_name (EditNickNameActivity). */
public final class NickNameBinding implements op6 {
    public final ConstraintLayout root;
    public final TextView btnSave;
    public final AppCompatEditText etName;
    public final AppCompatEditText etNickName;
    public final ConstraintLayout layoutName;
    public final CommonTitleBar titleBar;
    public final AppCompatTextView tvReviewDesc;
    public final AppCompatTextView tvReviewWait;

    /**
     * The constructor takes seven views, and the eight fields come from them because etName fills
     * two.
     */
    public NickNameBinding(ConstraintLayout root, TextView btnSave, AppCompatEditText etName, ConstraintLayout layoutName,
                           CommonTitleBar titleBar, AppCompatTextView tvReviewDesc, AppCompatTextView tvReviewWait) {
        this.root = root;
        this.btnSave = btnSave;
        this.etName = etName;
        // etNickName has no parameter of its own: it is the same AppCompatEditText as etName, so
        // reading or writing through either field touches the one view.
        this.etNickName = etName;
        this.layoutName = layoutName;
        this.titleBar = titleBar;
        this.tvReviewDesc = tvReviewDesc;
        this.tvReviewWait = tvReviewWait;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
