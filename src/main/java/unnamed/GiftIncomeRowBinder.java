package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bw.anchor.gift.pojo.AnchorGiftShowBean;
import com.cLive.video.R;
import com.drakeet.multitype.ItemViewBinder;

/**
 * The gift-income rows (item_gift_income) of GiftIncomeDialog, bound as the parked merged MultiTypeItemAdapter's kind 3
 * binds them: the gift's image (the default gift while loading or on error), its name and the diamonds the anchor earns.
 */
public final class GiftIncomeRowBinder extends ItemViewBinder<AnchorGiftShowBean, GiftIncomeRowBinder.Holder> {
    @NonNull @Override
    public Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_gift_income, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, AnchorGiftShowBean bean) {
        View view = holder.itemView;
        Glide.with(view).load(bean.getImageUrl()).placeholder(R.drawable.icon_default_gift).error(R.drawable.icon_default_gift)
                .into((ImageView) view.findViewById(R.id.ivGift));
        ((TextView) view.findViewById(R.id.tvGiftName)).setText(bean.getName());
        // A String, not setText(int), which would read the number as a string resource id.
        ((TextView) view.findViewById(R.id.tvCommissionDiamond)).setText("" + bean.getCommissionDiamond());
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
