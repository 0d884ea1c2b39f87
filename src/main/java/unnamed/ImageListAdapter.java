package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cLive.video.R;

import java.util.ArrayList;

/**
 * The feedback screen's images (content uris), then an add tile while fewer than maxCount are picked; the tile runs
 * onAdd, a long press removes an image.
 */
public final class ImageListAdapter extends RecyclerView.Adapter<ReportCallAdapter.Holder> {
    public final ArrayList items = new ArrayList();
    public final int maxCount;
    public final Runnable onAdd;

    public ImageListAdapter(int maxCount, Runnable onAdd) {
        this.maxCount = maxCount;
        this.onAdd = onAdd;
    }

    @Override
    public int getItemCount() {
        return items.size() < maxCount ? items.size() + 1 : items.size();
    }

    @Override
    public ReportCallAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportCallAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_call_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ReportCallAdapter.Holder holder, int position) {
        ImageView image = holder.image;
        if (position < items.size()) {
            Glide.with(image).load(items.get(position)).into(image);
            image.setOnClickListener(null);
            image.setOnLongClickListener(v -> {
                items.remove(holder.getBindingAdapterPosition());
                notifyDataSetChanged();
                return true;
            });
        } else {
            image.setImageResource(R.drawable.report_call_add_image);
            image.setOnLongClickListener(null);
            image.setOnClickListener(v -> onAdd.run());
        }
    }
}
