/*
 * Holds the in-call screen's views in final fields, filled once by the constructor and never
 * looked up here. Several fields are aliases that receive the same view in a chained assignment,
 * so a change made through one alias shows through the others. None of them can later point to a
 * different view. After root, the constructor parameters follow the alphabetical order of their
 * names, and many share a type. A caller passing views by position must keep that order, because a
 * swap would still compile.
 */
package unnamed;

import com.bw.vv.main.call.widget.CallMsgSendView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.call.widget.AnchorChargeConfigView;
import com.bw.anchor.call.widget.CallControlView;
import com.bw.anchor.call.widget.CircleTextProgressbar;
import com.bw.anchor.call.widget.FaceRectView;
import com.bw.widget.RoundFrameLayout;
import com.bw.widget.banner.Banner;

/**
 * The in-call screen's views (layout activity_video_chat_view), in the order VideoChatViewActivity builds them.
 * The helpers read some under their own names: primaryFaceRect/faceRectView (the local face frame),
 * secondaryFaceRect/swappedFaceRectView (the remote one), roundVideoFrame (the small view), videoFrame (the full
 * screen view), firstVideoLayout/secondVideoLayout (the muted-video covers), callStatusText/dialingInfo (the
 * status line), dialingLayout (the caller's portrait while connecting), countdownProgress (the close countdown)
 * and callControlView (the control bar).
 */
public final class ActivityVideoChatBinding {
    public final ConstraintLayout root;
    public final Banner banner;
    /**
     * Five fields but two views: faceRectView and primaryFaceRect are one; remoteFaceRectView,
     * swappedFaceRectView and secondaryFaceRect are the other.
     */
    public final FaceRectView faceRectView, primaryFaceRect, remoteFaceRectView, swappedFaceRectView, secondaryFaceRect;
    public final AppCompatImageView ivClose, ivHideUserFace, ivPortrait, ivProgressClose;
    /**
     * Not a separate layout: the constructor sets it to the same image as ivPortrait, typed here
     * only as View.
     */
    public final View dialingLayout;
    public final LinearLayout layoutAnchorTips, layoutNetwork;
    public final LinearLayoutCompat layoutAnchorWarring;
    /**
     * Both fields hold the one control bar passed as layoutControl.
     */
    public final CallControlView layoutControl, callControlView;
    public final com.bw.anchor.call.widget.CallGiftChannelView layoutGiftChannel;
    public final CallMsgSendView layoutSendMsg;
    /**
     * Four fields but two views: firstVideoLayout is layoutMuteVideoLocal and secondVideoLayout is
     * layoutMuteVideoRemote.
     */
    public final RelativeLayout layoutMuteVideoLocal, layoutMuteVideoRemote, firstVideoLayout, secondVideoLayout;
    /**
     * roundVideoFrame is the same container as localVideoViewContainer.
     */
    public final RoundFrameLayout localVideoViewContainer, roundVideoFrame;
    /**
     * countdownProgress and progressBarCallClose are one progress bar.
     */
    public final CircleTextProgressbar progressBarCallClose, countdownProgress;
    /**
     * videoFrame is the same container as remoteVideoViewContainer.
     */
    public final FrameLayout remoteVideoViewContainer, videoFrame;
    public final RecyclerView rvMessage;
    /**
     * callStatusText and dialingInfo are both tvVideoChatTips, so text set through any of the
     * three replaces the others' text.
     */
    public final AppCompatTextView tvAnchorWarring, tvCloseProgress, tvFaceCount, tvTime, tvTipsTitle, tvVideoChatTips, callStatusText, dialingInfo;
    public final AnchorChargeConfigView viewAnchorChargeConfig;

    public ActivityVideoChatBinding(ConstraintLayout root, Banner banner, FaceRectView faceRectView, AppCompatImageView ivClose,
            AppCompatImageView ivHideUserFace, AppCompatImageView ivPortrait, AppCompatImageView ivProgressClose,
            LinearLayout layoutAnchorTips, LinearLayoutCompat layoutAnchorWarring, CallControlView layoutControl,
            com.bw.anchor.call.widget.CallGiftChannelView layoutGiftChannel, RelativeLayout layoutMuteVideoLocal, RelativeLayout layoutMuteVideoRemote,
            LinearLayout layoutNetwork, CallMsgSendView layoutSendMsg, RoundFrameLayout localVideoViewContainer,
            CircleTextProgressbar progressBarCallClose, FaceRectView remoteFaceRectView, FrameLayout remoteVideoViewContainer,
            RecyclerView rvMessage, AppCompatTextView tvAnchorWarring, AppCompatTextView tvCloseProgress,
            AppCompatTextView tvFaceCount, AppCompatTextView tvTime, AppCompatTextView tvTipsTitle,
            AppCompatTextView tvVideoChatTips, AnchorChargeConfigView viewAnchorChargeConfig) {
        this.root = root;
        this.banner = banner;
        this.faceRectView = this.primaryFaceRect = faceRectView;
        this.ivClose = ivClose;
        this.ivHideUserFace = ivHideUserFace;
        this.ivPortrait = ivPortrait;
        this.dialingLayout = ivPortrait;
        this.ivProgressClose = ivProgressClose;
        this.layoutAnchorTips = layoutAnchorTips;
        this.layoutAnchorWarring = layoutAnchorWarring;
        this.layoutControl = this.callControlView = layoutControl;
        this.layoutGiftChannel = layoutGiftChannel;
        this.layoutMuteVideoLocal = this.firstVideoLayout = layoutMuteVideoLocal;
        this.layoutMuteVideoRemote = this.secondVideoLayout = layoutMuteVideoRemote;
        this.layoutNetwork = layoutNetwork;
        this.layoutSendMsg = layoutSendMsg;
        this.localVideoViewContainer = this.roundVideoFrame = localVideoViewContainer;
        this.progressBarCallClose = this.countdownProgress = progressBarCallClose;
        // A chained assignment evaluates right to left, so all three fields get the same
        // reference.
        this.remoteFaceRectView = this.swappedFaceRectView = this.secondaryFaceRect = remoteFaceRectView;
        this.remoteVideoViewContainer = this.videoFrame = remoteVideoViewContainer;
        this.rvMessage = rvMessage;
        this.tvAnchorWarring = tvAnchorWarring;
        this.tvCloseProgress = tvCloseProgress;
        this.tvFaceCount = tvFaceCount;
        this.tvTime = tvTime;
        this.tvTipsTitle = tvTipsTitle;
        this.tvVideoChatTips = this.callStatusText = this.dialingInfo = tvVideoChatTips;
        this.viewAnchorChargeConfig = viewAnchorChargeConfig;
    }

    /**
     * Returns the root passed to the constructor.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
