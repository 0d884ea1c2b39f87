package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bw.anchor.pojo.AnchorNoticeBean;
import com.cLive.video.R;
import com.drakeet.multitype.ItemViewBinder;

/**
 * A notice row on the anchor home: its icon and its HTML content. This is MultiTypeItemAdapter's
 * case 1 (item_notice) while that merged binder stays parked.
 */
public final class NoticeItemBinder extends ItemViewBinder<AnchorNoticeBean, NoticeItemBinder.Holder> {

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView ivNoticeLevel;
        final TextView tvNoticeContent;

        Holder(View view) {
            super(view);
            ivNoticeLevel = view.findViewById(R.id.ivNoticeLevel);
            tvNoticeContent = view.findViewById(R.id.tvNoticeContent);
        }
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, AnchorNoticeBean item) {
        Glide.with(holder.itemView).load(item.getIconUrl()).placeholder(R.drawable.shape_default_img_placeholder).into(holder.ivNoticeLevel);
        // The notice content is treated as HTML markup, not plain text.
        holder.tvNoticeContent.setText(Html.fromHtml(item.getContent()));
    }
}
