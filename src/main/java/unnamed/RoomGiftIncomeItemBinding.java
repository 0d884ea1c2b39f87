/*
 * Carries one gift income row's views: the gift image, its name and the commission diamond text,
 * under a ConstraintLayout root. Nothing is looked up here. The caller passes views it has already
 * found, and getRoot returns that same root.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one list row of the merged MultiTypeItemAdapter/MultiItemAdapter, as their view-type cases look them up. */
public final class RoomGiftIncomeItemBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivGift;
    public final AppCompatTextView tvCommissionDiamond;
    public final AppCompatTextView tvGiftName;

    public RoomGiftIncomeItemBinding(ConstraintLayout root, AppCompatImageView ivGift, AppCompatTextView tvCommissionDiamond, AppCompatTextView tvGiftName) {
        this.root = root;
        this.ivGift = ivGift;
        this.tvCommissionDiamond = tvCommissionDiamond;
        this.tvGiftName = tvGiftName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
