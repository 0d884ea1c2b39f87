package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.widget.recyclerview.FullyGridLayoutManager;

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

    /**
     * A grid (4 a row) of up to maxCount images in list, its add tile opening the system picker (registered on the
     * activity, so call it from onCreate); a picked image joins the grid, none picked shows a toast.
     */
    public static ImageListAdapter attach(ComponentActivity activity, RecyclerView list, int maxCount) {
        ImageListAdapter[] adapter = new ImageListAdapter[1];
        ActivityResultLauncher<String> picker = activity.registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri == null) {
                ToastUtil.show(0, "No media selected");
                return;
            }
            adapter[0].items.add(uri);
            adapter[0].notifyDataSetChanged();
        });
        adapter[0] = new ImageListAdapter(maxCount, () -> picker.launch("image/*"));
        list.setLayoutManager(new FullyGridLayoutManager(activity, 4));
        list.setAdapter(adapter[0]);
        return adapter[0];
    }
}
