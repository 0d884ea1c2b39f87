package unnamed;

import android.view.View;

import com.cLive.video.R;

/** One row of the in-call gift lanes (layout item_call_gift_channel): the sender's avatar and name, the tips line, the gift's image and its count. */
public final class GiftItemBinding {
    public final View root, avatar, name, tips, giftImage, count;

    public GiftItemBinding(View root) {
        this.root = root;
        this.avatar = root.findViewById(R.id.ivGiftSenderAvatar);
        this.name = root.findViewById(R.id.tvGiftSenderName);
        this.tips = root.findViewById(R.id.tvGiftTips);
        this.giftImage = root.findViewById(R.id.ivGiftImage);
        this.count = root.findViewById(R.id.tvGiftCount);
    }
}
