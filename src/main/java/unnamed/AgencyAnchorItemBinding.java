/*
 * Keeps the views of one agency-anchor row as the caller hands them over. It finds nothing itself:
 * the constructor only stores the references, and getRoot exposes the row for the op6 contract. It
 * has two separate divider views, lineView and lineView2, and each must be shown or hidden on its
 * own.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one list row of the merged MultiTypeItemAdapter/MultiItemAdapter, as their view-type cases look them up. */
public final class AgencyAnchorItemBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivStatus;
    public final View lineView;
    public final View lineView2;
    public final AppCompatTextView tvContact;
    public final AppCompatTextView tvId;
    public final AppCompatTextView tvJoinTime;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvStatus;

    /**
     * After root, the parameters follow the alphabetical order of the field names. Most are
     * AppCompatTextView, so passing them out of order still compiles but puts text in the wrong
     * place.
     */
    public AgencyAnchorItemBinding(ConstraintLayout root, AppCompatImageView ivAvatar, AppCompatImageView ivStatus, View lineView, View lineView2, AppCompatTextView tvContact, AppCompatTextView tvId, AppCompatTextView tvJoinTime, AppCompatTextView tvName, AppCompatTextView tvStatus) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.ivStatus = ivStatus;
        this.lineView = lineView;
        this.lineView2 = lineView2;
        this.tvContact = tvContact;
        this.tvId = tvId;
        this.tvJoinTime = tvJoinTime;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    /**
     * Returns the row's ConstraintLayout as a plain View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
