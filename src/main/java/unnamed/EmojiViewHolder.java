package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One emoji of the Bees chat's emoji panel. */
public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public EmojiViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
