package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/** The views of dialog_gift_income (GiftIncomeDialog): the sheet, its divider and the gift grid. */
public final class GiftIncomeBinding implements op6 {
    public final LinearLayoutCompat root;
    public final View lineView;
    public final RecyclerView rvGift;

    public GiftIncomeBinding(LinearLayoutCompat root, View lineView, RecyclerView rvGift) {
        this.root = root;
        this.lineView = lineView;
        this.rvGift = rvGift;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
