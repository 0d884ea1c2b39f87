package unnamed;

import android.view.View;

/**
 * A view binding of a root and four views, shared by layouts that hold four views; kind names the
 * layout. Kind 11 is SettingItemView's row (view_setting_item): icon, right icon, "new" dot, title.
 */
public final class ConversationBinding2 {
    public final int kind;
    public final View root;
    public final View ivIcon;
    /** The right-hand icon; SettingItemView callers name it ivIconRight or ivRight. */
    public final View ivIconRight;
    public final View ivRight;
    /** The "new" red dot; the version row calls it indicatorImage. */
    public final View ivNew;
    public final View indicatorImage;
    public final View tvTitle;

    public ConversationBinding2(View root, View first, View second, View third, View fourth, int kind) {
        this.kind = kind;
        this.root = root;
        this.ivIcon = first;
        this.ivIconRight = second;
        this.ivRight = second;
        this.ivNew = third;
        this.indicatorImage = third;
        this.tvTitle = fourth;
        this.currentDiamond = first;
        this.currentTime = second;
        this.nextDiamond = third;
        this.nextTime = fourth;
    }

    /** Kind 9, AnchorChargeConfigView (view_anchor_charge_config): this tier's diamonds and time, the next tier's. */
    public final View currentDiamond;
    public final View currentTime;
    public final View nextDiamond;
    public final View nextTime;
}
