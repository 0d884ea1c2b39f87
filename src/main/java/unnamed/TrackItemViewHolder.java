package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cLive.video.R;

/**
 * Holds the text and check views of a list item.
 */
public final class TrackItemViewHolder extends RecyclerView.ViewHolder {

    public final View checkView;
    public final TextView textView;

    public TrackItemViewHolder(View itemView) {
        super(itemView);
        if (android.os.Build.VERSION.SDK_INT < 26) {
            // Make the item focusable below API level 26.
            itemView.setFocusable(true);
        }
        // findViewById returns null when the item layout lacks exo_text or exo_check.
        textView = itemView.findViewById(R.id.exo_text);
        checkView = itemView.findViewById(R.id.exo_check);
    }

}
