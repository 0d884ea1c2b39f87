/*
 * Binds GiftRewardBean.Gift items into MultiType RecyclerView rows. onCreateViewHolder inflates
 * item_gift_reward, and onBindViewHolder looks up every view by id on each bind and fills it from
 * the gift.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bw.anchor.gift.pojo.GiftRewardBean;
import com.cLive.video.R;
import com.drakeet.multitype.ItemViewBinder;

/**
 * GiftRewardDialog's rows (item_gift_reward), written from the dialog and GiftRewardBean.Gift: the gift's image, its name,
 * how many were received ("x3") and the diamonds the anchor earns for one.
 */
public final class GiftRewardItemBinder extends ItemViewBinder<GiftRewardBean.Gift, GiftRewardItemBinder.Holder> {
    @NonNull @Override
    public Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With attachToRoot false, RecyclerView adds the row itself; passing parent still lets the
        // layout's own params apply.
        return new Holder(inflater.inflate(R.layout.item_gift_reward, parent, false));
    }

    /**
     * A null receive count is shown as zero, e.g. null gives "x0" and 3 gives "x3"; the commission
     * is turned into text by string concatenation.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, GiftRewardBean.Gift gift) {
        View view = holder.itemView;
        // Glide ties the load to the row view's lifecycle, and the default gift icon shows both
        // while loading and when the load fails.
        Glide.with(view).load(gift.getImageUrl()).placeholder(R.drawable.icon_default_gift).error(R.drawable.icon_default_gift)
                .into((ImageView) view.findViewById(R.id.ivGift));
        ((TextView) view.findViewById(R.id.tvGiftName)).setText(gift.getName());
        ((TextView) view.findViewById(R.id.tvGiftCount)).setText("x" + (gift.getReceiveN() == null ? 0 : gift.getReceiveN()));
        ((TextView) view.findViewById(R.id.tvCommissionDiamond)).setText("" + gift.getCommissionDiamond());
    }

    /**
     * The holder adds nothing to ViewHolder, since views are found by id in onBindViewHolder.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
