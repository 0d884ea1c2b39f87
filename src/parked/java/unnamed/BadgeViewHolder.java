/*
 * RecyclerView holder for a badge item of a ConversationAdapter, bound through ItemBadgeBinding.
 * setBadgeCount shows or hides the count label. loadAvatar uses Glide to load either a URL or a
 * fallback resource into the avatar view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    public final ItemBadgeBinding binding;
    public final ConversationAdapter owner;

    public BadgeViewHolder(ConversationAdapter conversationAdapter, ItemBadgeBinding itemBadgeBinding) {
        super(itemBadgeBinding.root);
        this.owner = conversationAdapter;
        this.binding = itemBadgeBinding;
    }

    public final void setBadgeCount(int i) {
        ItemBadgeBinding itemBadgeBinding = this.binding;
        // Zero or a negative count hides the label with GONE.
        if (i <= 0) {
            itemBadgeBinding.countView.setVisibility(8);
            return;
        }
        // Counts above 99 are capped for display: 100 shows "99+" and 42 shows "42".
        String valueOf = i > 99 ? "99+" : String.valueOf(i);
        itemBadgeBinding.countView.setVisibility(0);
        itemBadgeBinding.countView.setText(valueOf);
    }

    public final void loadAvatar(int i, String str) {
        ItemBadgeBinding itemBadgeBinding = this.binding;
        RequestManager requestManager = Glide.with(itemBadgeBinding.root.getContext());
        // An empty URL is treated like null. The resource id i is then loaded instead, and the
        // same id also serves as the placeholder and the error image.
        if (str != null && str.length() == 0) {
            str = null;
        }
        Object obj = str;
        if (str == null) {
            obj = Integer.valueOf(i);
        }
        CommonUtils.applyDefaultOptions((GlideRequestBuilder) ((GlideRequestBuilder) requestManager.load(obj).placeholder(i)).error(i)).into(itemBadgeBinding.avatarView);
    }
}
