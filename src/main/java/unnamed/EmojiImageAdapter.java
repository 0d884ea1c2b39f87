/*
 * Backs a RecyclerView in one of two modes fixed by the constructor used. Mode 0 shows each string
 * item as emoji text, and a click on it goes to a ConversationClickListener. Mode 1 loads each
 * string item with Glide into a full-size ZoomImageView, and single taps on it go to the stored
 * ImageTapListener. Every callback switches on viewType, so the per-position view type that
 * RecyclerView passes in is not consulted.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsario.im.ui.widget.ZoomImageView;
import com.bumptech.glide.Glide;
import com.cLive.video.R;

import java.util.List;
import java.util.Objects;

public final class EmojiImageAdapter extends RecyclerView.Adapter {
    public final int viewType;
    public final List items;
    /**
     * Stored as Object so both constructors can share one field; only the image mode casts it, to
     * ImageTapListener, in onCreateViewHolder.
     */
    public final Object listener;

    public EmojiImageAdapter(List items, ConversationFragmentCallback listener) {
        this.viewType = 0;
        this.items = items;
        this.listener = listener;
    }

    public EmojiImageAdapter(List items, ImageTapListener listener) {
        this.viewType = 1;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        switch(this.viewType) {
            case 0: {
                return this.items.size();
            }
            default: {
                return this.items.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch(this.viewType) {
            case 0: {
                EmojiViewHolder emojiViewHolder = (EmojiViewHolder)viewHolder;
                String emoji = (String)this.items.get(position);
                TextView textView = emojiViewHolder.textView;
                textView.setText(emoji);
                textView.setOnClickListener(new ConversationClickListener(this, 13, emoji));
                return;
            }
            default: {
                ImageViewHolder imageViewHolder = (ImageViewHolder)viewHolder;
                ZoomImageView zoomImageView = imageViewHolder.image;
                // Cancels any earlier Glide load and drops its drawable and zoom, so a recycled
                // view does not keep showing the previous position's image while the new one
                // loads.
                Glide.with(zoomImageView).clear(zoomImageView);
                zoomImageView.setImageDrawable(null);
                zoomImageView.fitImageToView();
                Glide.with(zoomImageView).load((String)this.items.get(position)).into(zoomImageView);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch(this.viewType) {
            case 0: {
                // The inflated layout's root must itself be a TextView, since it is cast directly.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bees_item_emoji, parent, false);
                TextView textView = (TextView)view;
                return new EmojiViewHolder(textView);
            }
            default: {
                ZoomImageView zoomImageView = new ZoomImageView(Objects.requireNonNull(parent.getContext()), null, 2, null);
                // -1 is MATCH_PARENT for both width and height.
                zoomImageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                zoomImageView.setOnSingleTapListener((ImageTapListener) this.listener);
                return new ImageViewHolder(zoomImageView);
            }
        }
    }
}
