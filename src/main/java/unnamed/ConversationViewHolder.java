package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// A row of the merged conversation list: its unread badge (hidden at 0, "99+" above 99) and its avatar.
public final class ConversationViewHolder extends RecyclerView.ViewHolder {
    public final ConversationAdapter adapter;
    public final ConversationItemBinding binding;

    public ConversationViewHolder(ConversationAdapter adapter, ConversationItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public void setUnreadCount(int count) {
        binding.unread.setVisibility(count > 0 ? 0 : 8);
        binding.unread.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    // The url's image, with the resource while it loads or when there is none.
    public void loadAvatar(int placeholder, String url) {
        ViewUtils.loadImageInto(binding.portrait, url, placeholder);
    }
}
