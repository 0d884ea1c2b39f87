package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

// A three-view binding; kind 9 is view_country_zone (CountryZoneView): flag and phone prefix; kind 4 is
// fragment_call_history: refresh layout and list; kind 5 is fragment_gift_show: close button and SVGA view; bind() is
// view_call_gift_channel (CallGiftChannelView): the two gift rows.
public final class CallHistoryBinding {
    public final View root;
    public final View ivCountry;
    public final View tvCountryCode;
    public final View refreshLayout;
    public final View rvCallHistory;
    public final View closeGiftIv, giftView;
    public final GiftItemBinding rowOne, rowTwo, channelOneLayout, channelTwoLayout;
    public final int kind;
    /** view_user_level_image (UserLevelImageView, kind 11): the avatar and its level frame. */
    public View userImage, levelImage;
    /** fragment_live_room_gift_show (LiveRoomGiftShowFragment, kind 6): the SVGA view and its close button. */
    public View firstView, secondView;
    /** view_live_room_gift_channel (LiveRoomGiftChannelView): its two gift rows. */
    public GiftRowBinding leftRow, rightRow;

    public CallHistoryBinding(ConstraintLayout root, View ivCountry, View tvCountryCode, int kind) {
        this.root = root;
        this.ivCountry = ivCountry;
        this.tvCountryCode = tvCountryCode;
        this.refreshLayout = ivCountry;
        this.rvCallHistory = tvCountryCode;
        this.closeGiftIv = ivCountry;
        this.giftView = tvCountryCode;
        this.rowOne = this.rowTwo = this.channelOneLayout = this.channelTwoLayout = null;
        this.kind = kind;
        this.userImage = ivCountry;
        this.levelImage = tvCountryCode;
        this.firstView = ivCountry;
        this.secondView = tvCountryCode;
    }

    /** view_call_msg_send (CallMsgSendView, kind 3): the input, its bar, the quick-message row and the send button. */
    public View etMsg, layoutMsgSend, rvQuickMsg, tvSendMsg;

    public CallHistoryBinding(ConstraintLayout root, View etMsg, View layoutMsgSend, View rvQuickMsg, View tvSendMsg) {
        this(root, etMsg, layoutMsgSend, 3);
        this.etMsg = etMsg;
        this.layoutMsgSend = layoutMsgSend;
        this.rvQuickMsg = rvQuickMsg;
        this.tvSendMsg = tvSendMsg;
    }

    private CallHistoryBinding(View root, GiftItemBinding rowOne, GiftItemBinding rowTwo) {
        this.root = root;
        this.ivCountry = this.tvCountryCode = this.refreshLayout = this.rvCallHistory = this.closeGiftIv = this.giftView = null;
        this.rowOne = this.channelOneLayout = rowOne;
        this.rowTwo = this.channelTwoLayout = rowTwo;
        this.kind = 10;
    }

    /** The gift lanes' view: its two rows. */
    public static CallHistoryBinding bind(View view) {
        CallHistoryBinding binding = new CallHistoryBinding(view, new GiftItemBinding(view.findViewById(com.cLive.video.R.id.rowOne)),
                new GiftItemBinding(view.findViewById(com.cLive.video.R.id.rowTwo)));
        binding.leftRow = new GiftRowBinding(binding.rowOne.root);
        binding.rightRow = new GiftRowBinding(binding.rowTwo.root);
        return binding;
    }
}
