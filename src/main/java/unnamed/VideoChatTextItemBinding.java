/*
 * Holds one row's views as its constructor receives them and gives the row's root view back
 * through getRoot; nothing is looked up or changed here.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one list row of the merged MultiTypeItemAdapter/MultiItemAdapter, as their view-type cases look them up. */
public final class VideoChatTextItemBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivGift;
    public final LinearLayout layoutGiftIncome;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvGiftCount;
    public final AppCompatTextView tvGiftIncome;
    public final AppCompatTextView tvName;

    /**
     * Arguments go straight into fields in this order: root, gift icon, gift-income layout,
     * content, gift count, gift income, name; swapping two text views would still compile.
     */
    public VideoChatTextItemBinding(ConstraintLayout root, AppCompatImageView ivGift, LinearLayout layoutGiftIncome, AppCompatTextView tvContent, AppCompatTextView tvGiftCount, AppCompatTextView tvGiftIncome, AppCompatTextView tvName) {
        this.root = root;
        this.ivGift = ivGift;
        this.layoutGiftIncome = layoutGiftIncome;
        this.tvContent = tvContent;
        this.tvGiftCount = tvGiftCount;
        this.tvGiftIncome = tvGiftIncome;
        this.tvName = tvName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
