package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cLive.video.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * The report dialog's image grid: the picked images (PictureSelector's LocalMedia), then an add tile while fewer than
 * maxCount are picked. The add tile calls actionListener.
 * The profile gallery (EditGalleryActivity) sets onRemoveListener instead: its add tile opens the picker and a long
 * press on a picked image removes it.
 */
public final class ReportCallAdapter extends RecyclerView.Adapter<ReportCallAdapter.Holder> {
    public interface ActionListener {
        void openPicker();

        /** The image at position was long-pressed to remove it. */
        default void onItemRemoved(int position) {
        }
    }

    public final Context context;
    public final ArrayList items;
    public ActionListener actionListener;
    public ActionListener onRemoveListener;
    /** The verification grid's screen: a tap on a photo previews it, a long press removes it (VerificationPhotoClickListener). */
    public PhotoProvider provider;
    public int maxCount = 9;

    public ReportCallAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    /** The list size at which the add tile goes (ReportListRefresher's name for maxCount). */
    public int getCurrentEditId() {
        return maxCount;
    }

    @Override
    public int getItemCount() {
        return items.size() < maxCount ? items.size() + 1 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_call_image, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageView image = holder.image;
        if (position < items.size()) {
            image.setOnClickListener(null);
            image.setOnLongClickListener(onRemoveListener == null ? null : v -> {
                onRemoveListener.onItemRemoved(holder.getBindingAdapterPosition());
                return true;
            });
            if (provider != null) {
                image.setOnClickListener(new VerificationPhotoClickListener(holder, this, 1));
                image.setOnLongClickListener(v -> { new VerificationPhotoClickListener(holder, this, 0).onClick(v); return true; });
            }
            Glide.with(image).load(((LocalMedia) items.get(position)).getAvailablePath()).into(image);
        } else {
            Glide.with(image).clear(image);
            image.setImageResource(R.drawable.report_call_add_image);
            image.setOnLongClickListener(null);
            image.setOnClickListener(v -> {
                if (actionListener != null) actionListener.openPicker();
                else if (onRemoveListener != null) onRemoveListener.openPicker();
            });
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.ivImage);
        }
    }
}
