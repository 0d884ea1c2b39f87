package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.mine.language.pojo.LanguageBean;
import com.cLive.video.R;

import java.util.ArrayList;

/** LanguageActivity's rows: one per language; a tap selects or unselects it (selected rows are highlighted). */
public final class LanguageListBinder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Object items = new ArrayList<LanguageBean>();

    @SuppressWarnings("unchecked")
    private ArrayList<LanguageBean> list() {
        return (ArrayList<LanguageBean>) items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_choice, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageBean bean = list().get(position);
        TextView text = (TextView) holder.itemView;
        text.setText(bean.getName());
        text.setSelected(bean.getMisSelect());
        text.setBackgroundColor(bean.getMisSelect() ? Color.parseColor("#FFE8E3FF") : Color.TRANSPARENT);
        text.setOnClickListener(v -> {
            bean.setMisSelect(!bean.getMisSelect());
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return list().size();
    }
}
