package unnamed;

import android.view.View;

import com.cLive.video.R;

/** One row of the live room's gift lanes (layout item_live_room_gift_channel): sender avatar with level, name, gift line, gift image, count. */
public final class GiftRowBinding {
    public final View root, countView, userLevelImage, nickNameText, giftNameText, giftImage;

    public GiftRowBinding(View root) {
        this.root = root;
        this.countView = root.findViewById(R.id.tvGiftCount);
        this.userLevelImage = root.findViewById(R.id.userLevelImage);
        this.nickNameText = root.findViewById(R.id.tvGiftSenderName);
        this.giftNameText = root.findViewById(R.id.tvGiftTips);
        this.giftImage = root.findViewById(R.id.ivGiftImage);
    }
}
