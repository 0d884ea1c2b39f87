package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.mine.language.pojo.LanguageBean;
import com.cLive.video.R;
import com.drakeet.multitype.ItemViewBinder;

/** LanguageActivity's rows (on its LanguageAdapter2): one per language; a tap selects or unselects it (selected rows are highlighted). */
public final class LanguageListBinder extends ItemViewBinder<LanguageBean, RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_edit_choice, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, LanguageBean bean) {
        TextView text = (TextView) holder.itemView;
        text.setText(bean.getName());
        text.setSelected(bean.getMisSelect());
        text.setBackgroundColor(bean.getMisSelect() ? Color.parseColor("#FFE8E3FF") : Color.TRANSPARENT);
        text.setOnClickListener(v -> {
            bean.setMisSelect(!bean.getMisSelect());
            getAdapter().notifyItemChanged(holder.getAdapterPosition());
        });
    }
}
