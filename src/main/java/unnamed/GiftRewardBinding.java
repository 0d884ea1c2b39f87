package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/** The views of dialog_gift_reward (GiftRewardDialog): the sheet, its divider, the gift grid and the income text (tvGiftIncome). */
public final class GiftRewardBinding implements op6 {
    public final LinearLayoutCompat root;
    public final View lineView;
    public final RecyclerView rvGift;
    public final AppCompatTextView incomeText;

    public GiftRewardBinding(LinearLayoutCompat root, View lineView, RecyclerView rvGift, AppCompatTextView incomeText) {
        this.root = root;
        this.lineView = lineView;
        this.rvGift = rvGift;
        this.incomeText = incomeText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
