/*
 * Keeps the views of one withdrawal-record row as the caller hands them over, with getRoot giving
 * the row to op6 users. It looks nothing up, so every reference is exactly what the constructor
 * received.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one list row of the merged MultiTypeItemAdapter/MultiItemAdapter, as their view-type cases look them up. */
public final class AgencyRecordItemBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivRead;
    public final AppCompatTextView tvAccountNo;
    public final AppCompatTextView tvAmount;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvStatus;

    /**
     * After root, the parameters run in alphabetical order of names; the four text views share a
     * type, so a positional mix-up still compiles.
     */
    public AgencyRecordItemBinding(ConstraintLayout root, AppCompatImageView ivRead, AppCompatTextView tvAccountNo, AppCompatTextView tvAmount, AppCompatTextView tvDate, AppCompatTextView tvStatus) {
        this.root = root;
        this.ivRead = ivRead;
        this.tvAccountNo = tvAccountNo;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
    }

    /**
     * The row's ConstraintLayout, returned as a View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
