package unnamed;

import androidx.lifecycle.Observer;

import com.bw.anchor.gift.GiftIncomeDialog;
import com.bw.anchor.gift.GiftRewardDialog;
import com.bw.anchor.gift.pojo.GiftRewardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift dialogs' list observers: cases 26 (GiftIncomeDialog) and 27 (GiftRewardDialog) of the parked merged
 * ActionDispatcher, whose other cases belong to screens not built here.
 */
public final class GiftDialogObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public GiftDialogObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object input) {
        if (kind == 26) {
            GiftIncomeDialog giftIncomeDialog = (GiftIncomeDialog) target;
            ArrayList arrayList3 = (ArrayList) input;
            // Null or empty input leaves the previous items in place.
            if (arrayList3 != null && !arrayList3.isEmpty() && giftIncomeDialog.adapter != null) {
                giftIncomeDialog.adapter.setItems(arrayList3);
                giftIncomeDialog.adapter.notifyDataSetChanged();
            }
            return;
        }
        GiftRewardBean giftRewardBean = (GiftRewardBean) input;
        GiftRewardDialog giftRewardDialog = (GiftRewardDialog) target;
        if (giftRewardBean != null) {
            List<GiftRewardBean.Gift> gifts = giftRewardBean.getGifts();
            // The income text is only refreshed together with a non-empty gift list; a bean with no gifts changes
            // nothing on screen.
            if (gifts != null && !gifts.isEmpty()) {
                if (giftRewardDialog.adapter != null) giftRewardDialog.adapter.setItems(gifts);
                ((GiftRewardBinding) giftRewardDialog.getBinding()).incomeText.setText("" + giftRewardBean.getIncomeBeans());
                if (giftRewardDialog.adapter != null) giftRewardDialog.adapter.notifyDataSetChanged();
            }
        }
    }
}
