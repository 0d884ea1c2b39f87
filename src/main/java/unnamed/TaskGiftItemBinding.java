/*
 * Holds the views of one gift task row, looked up once, so binding code reads fields instead of
 * searching the layout; the constructor only stores them.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one list row of the merged MultiTypeItemAdapter/MultiItemAdapter, as their view-type cases look them up. */
public final class TaskGiftItemBinding implements op6 {
    public final ConstraintLayout root;
    /**
     * Typed as plain View, so anything beyond View methods needs a cast.
     */
    public final View ivBean;
    public final AppCompatImageView ivTaskShow;
    public final AppCompatTextView tvCountDown;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvGift;
    public final AppCompatTextView tvIncomeBean;
    public final AppCompatTextView tvTaskDesc;

    /**
     * Arguments map to fields by position; two text views swapped here would still compile.
     */
    public TaskGiftItemBinding(ConstraintLayout root, View ivBean, AppCompatImageView ivTaskShow, AppCompatTextView tvCountDown, AppCompatTextView tvDate, AppCompatTextView tvGift, AppCompatTextView tvIncomeBean, AppCompatTextView tvTaskDesc) {
        this.root = root;
        this.ivBean = ivBean;
        this.ivTaskShow = ivTaskShow;
        this.tvCountDown = tvCountDown;
        this.tvDate = tvDate;
        this.tvGift = tvGift;
        this.tvIncomeBean = tvIncomeBean;
        this.tvTaskDesc = tvTaskDesc;
    }

    /**
     * Returns the row's root layout, the view the list shows.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
