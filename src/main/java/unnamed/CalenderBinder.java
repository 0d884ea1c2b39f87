/*
 * Binds one calendar cell of a multitype RecyclerView list: onCreateViewHolder inflates
 * item_performance_calender and caches its three views in Holder, and onBindViewHolder fills them
 * from the item each time a row is bound or reused.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bw.anchor.pojo.AnchorPerformanceCalenderVo;
import com.cLive.video.R;
import com.drakeet.multitype.ItemViewBinder;

/** A day of the performance calendar: its image, its name in its colour, and its rate. */
public final class CalenderBinder extends ItemViewBinder<AnchorPerformanceCalenderVo.Calender, CalenderBinder.Holder> {

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView ivDay;
        final TextView tvName;
        final TextView tvRate;

        Holder(View view) {
            super(view);
            ivDay = view.findViewById(R.id.ivDay);
            tvName = view.findViewById(R.id.tvName);
            tvRate = view.findViewById(R.id.tvRate);
        }
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_performance_calender, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, AnchorPerformanceCalenderVo.Calender item) {
        // Glide shows the default calendar icon until the image loads; a new into() on the same
        // ImageView replaces the row's earlier load.
        Glide.with(holder.itemView).load(item.getImageUrl()).placeholder(R.drawable.icon_performance_calender_default).into(holder.ivDay);
        holder.tvName.setText(item.getName());
        // An empty or null colour leaves the text colour as it is; a value such as "#FF5500" is
        // parsed, and a malformed string makes Color.parseColor throw.
        if (!TextUtils.isEmpty(item.getNameColor())) {
            holder.tvName.setTextColor(Color.parseColor(item.getNameColor()));
        }
        holder.tvRate.setText(item.getRate());
    }
}
