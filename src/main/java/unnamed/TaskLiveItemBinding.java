/*
 * Holds the views of one live task row, looked up once: call rate and length each as an icon plus
 * a text, with coins, income, date and description as texts. The constructor only stores them.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one list row of the merged MultiTypeItemAdapter/MultiItemAdapter, as their view-type cases look them up. */
public final class TaskLiveItemBinding implements op6 {
    public final ConstraintLayout root;
    /**
     * Typed as plain View, so anything beyond View methods needs a cast.
     */
    public final View ivBean;
    public final AppCompatImageView ivCallRate;
    public final AppCompatImageView ivLength;
    public final AppCompatTextView tvCallRate;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvIncomeBean;
    public final AppCompatTextView tvLength;
    public final AppCompatTextView tvTaskCoin;
    public final AppCompatTextView tvTaskDesc;

    /**
     * Arguments map to fields by position; with six text views of one type, a swapped pair would
     * still compile.
     */
    public TaskLiveItemBinding(ConstraintLayout root, View ivBean, AppCompatImageView ivCallRate, AppCompatImageView ivLength, AppCompatTextView tvCallRate, AppCompatTextView tvDate, AppCompatTextView tvIncomeBean, AppCompatTextView tvLength, AppCompatTextView tvTaskCoin, AppCompatTextView tvTaskDesc) {
        this.root = root;
        this.ivBean = ivBean;
        this.ivCallRate = ivCallRate;
        this.ivLength = ivLength;
        this.tvCallRate = tvCallRate;
        this.tvDate = tvDate;
        this.tvIncomeBean = tvIncomeBean;
        this.tvLength = tvLength;
        this.tvTaskCoin = tvTaskCoin;
        this.tvTaskDesc = tvTaskDesc;
    }

    /**
     * Returns the row's root layout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
