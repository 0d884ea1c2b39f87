/*
 * Shows one room-join banner at a time. Callers put RoomUserInfoBean entries into animatorQueue,
 * and dispatchNextJoin takes the head and sends it through the WeakHandler's callbackHolder as a
 * message with what 1. handleJoinMessage turns that message into a styled name line, a level
 * background and an optional effects icon, then slides the root in from the right.
 * resetToScreenEdge stores the screen width in screenWidth and parks the root at that x offset,
 * and handleJoinMessage reuses screenWidth as the start of each slide, so while it is still 0 the
 * slide starts at x 0. handleJoinMessage also sets animating, hands the user to a
 * JoinAnimationListener, and posts a RoomJoinMsgBean on EventBus for users with an enabled SVGA
 * effect.
 */
package com.bw.anchor.room.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bw.anchor.im.message.room.RoomJoinMsgBean;
import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.bw.framework.user.model.UserLevel;
import com.bw.widget.banner.config.WeakHandler;
import com.cLive.video.R;

import io.rong.imkit.picture.tools.ScreenUtils;

import java.util.concurrent.LinkedBlockingDeque;

import unnamed.ActionDispatcher;
import unnamed.BitmapSpan;
import unnamed.EqualityUtils;
import com.bumptech.glide.RequestManager;
import unnamed.HandlerCallback;
import unnamed.JoinAnimationListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.PendingCallback;
import unnamed.ResourceHelper;
import unnamed.RoomViewState;
import unnamed.StringHelper;
import unnamed.ViewListenerHelper;
import unnamed.ViewUtils2;

/**
 * 入场动画
 */
public final class LiveRoomJoinChannelView extends ConstraintLayout {

    public static final int DEFAULT_FLAG;

    public final RoomViewState binding;
    /**
     * Join entries waiting for their banner; dispatchNextJoin removes them from the head, one per
     * call.
     */
    public final LinkedBlockingDeque<RoomUserInfoBean> animatorQueue;
    /**
     * Screen width in pixels, written by resetToScreenEdge; handleJoinMessage starts each slide
     * from this x offset, for example 1080 on a 1080 px wide display.
     */
    public int screenWidth;
    public final WeakHandler handler;
    /**
     * Set to true as each slide-in starts.
     */
    public boolean animating;
    /**
     * Final x offset of the banner: 16 dp in pixels, for example 48 px at density 3, so the banner
     * stops short of the left edge.
     */
    public final int offsetPx;
    public PendingCallback pendingCallback;

    /**
     * The three constructors run the same steps: inflate the layout into this view, bind it,
     * register a layout callback on the root, and create the WeakHandler that dispatchNextJoin
     * sends through.
     */
    public LiveRoomJoinChannelView(Context context) {
        super(context);
        this.animatorQueue = new LinkedBlockingDeque();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 16 is read as dp and scaled by the display
        // density.
        this.offsetPx = (int)TypedValue.applyDimension(1, 16.0F, this.getResources().getDisplayMetrics());
        // Passing this as the root to View.inflate attaches the layout to this view before
        // RoomViewState binds its children.
        RoomViewState bind = RoomViewState.bind(inflate(this.getContext(), R.layout.view_live_room_join_channel, this));
        this.binding = bind;
        final ConstraintLayout clRoot = this.binding.root;
        ViewListenerHelper.doOnLayout(clRoot, new ActionDispatcher(29, this));
        WeakHandler weakHandler = new WeakHandler(new HandlerCallback(3, this));
        this.handler = weakHandler;
    }

    public LiveRoomJoinChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.animatorQueue = new LinkedBlockingDeque();
        this.offsetPx = (int)TypedValue.applyDimension(1, 16.0F, this.getResources().getDisplayMetrics());
        RoomViewState bind = RoomViewState.bind(inflate(this.getContext(), R.layout.view_live_room_join_channel, this));
        this.binding = bind;
        final ConstraintLayout clRoot = this.binding.root;
        ViewListenerHelper.doOnLayout(clRoot, new ActionDispatcher(29, this));
        WeakHandler weakHandler = new WeakHandler(new HandlerCallback(3, this));
        this.handler = weakHandler;
    }

    public LiveRoomJoinChannelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.animatorQueue = new LinkedBlockingDeque();
        this.offsetPx = (int)TypedValue.applyDimension(1, 16.0F, this.getResources().getDisplayMetrics());
        RoomViewState bind = RoomViewState.bind(inflate(this.getContext(), R.layout.view_live_room_join_channel, this));
        this.binding = bind;
        final ConstraintLayout clRoot = this.binding.root;
        ViewListenerHelper.doOnLayout(clRoot, new ActionDispatcher(29, this));
        WeakHandler weakHandler = new WeakHandler(new HandlerCallback(3, this));
        this.handler = weakHandler;
    }

    // Moves the banner just outside the right screen edge
    public static final void resetToScreenEdge(final LiveRoomJoinChannelView joinView, View clRoot) {
        // widthPixels is read again on each call, so a changed screen width is picked up the next
        // time this runs; translating by the full width, for example 1080 px, puts the banner's
        // left edge at the right edge of the screen.
        joinView.screenWidth = joinView.getResources().getDisplayMetrics().widthPixels;
        RoomViewState binding = joinView.binding;
        int i = binding.root.getWidth();
        binding.root.setTranslationX((float)joinView.screenWidth);
    }

    /**
     * Ignores any message whose what is not 1 or whose obj is not a RoomUserInfoBean. It also does
     * nothing while the hosting activity is finishing or destroyed, so no views are touched and no
     * images are loaded for a closing screen.
     */
    public static final void handleJoinMessage(final LiveRoomJoinChannelView joinView, Message msg) {
        if (msg.what == 1) {
            RoomUserInfoBean data = msg.obj instanceof RoomUserInfoBean ? (RoomUserInfoBean)msg.obj : null;
            if (data != null) {
                final RoomViewState binding = joinView.binding;
                if (isActivityAlive(joinView.getContext())) {
                    UserLevel userLevel2 = data.getUserLevel();
                    Integer levelValue = userLevel2 != null ? userLevel2.getLevel() : null;
                    // Levels 3 through 9 each pick their own background; level 10, a null level, a
                    // missing UserLevel and any other number such as 1, 2 or 11 all fall through
                    // to the level 10 background.
                    int imgDrawable = levelValue != null && levelValue == 3 ? R.drawable.bg_live_room_user_join_channel_lv3 : (levelValue != null && levelValue == 4 ? R.drawable.bg_live_room_user_join_channel_lv4 : (levelValue == null || levelValue != 5 ? (levelValue == null || levelValue != 6 ? (levelValue == null || levelValue != 7 ? (levelValue == null || levelValue != 8 ? (levelValue == null || levelValue != 9 ? (levelValue == null || levelValue != 10 ? R.drawable.bg_live_room_user_join_channel_lv10 : R.drawable.bg_live_room_user_join_channel_lv10) : R.drawable.bg_live_room_user_join_channel_lv9) : R.drawable.bg_live_room_user_join_channel_lv8) : R.drawable.bg_live_room_user_join_channel_lv7) : R.drawable.bg_live_room_user_join_channel_lv6) : R.drawable.bg_live_room_user_join_channel_lv5));
                    AppCompatImageView ivSpecialEffects = binding.specialEffectsIcon;
                    AppCompatTextView tvNickname = binding.nicknameText;
                    View ivHeadPic = binding.levelBackground;
                    ConstraintLayout clRoot = binding.root;

                    Drawable drawable = ResourceHelper.getResources().getDrawable(imgDrawable);
                    ivHeadPic.setBackground(drawable);
                    UserLevel userLevel3 = data.getUserLevel();
                    String userHeadFrontImg = userLevel3 != null ? userLevel3.getLevelUrl() : null;
                    // A missing level URL becomes an empty string, so the length checks below
                    // treat null and empty alike.
                    if (userHeadFrontImg == null) {
                        userHeadFrontImg = "";
                    }
                    // leading spaces reserve room for the level icon span
                    String prefix = userHeadFrontImg.length() > 0 ? "  " : "";
                    String nickName = data.getNickName();
                    String shownName;
                    // Names longer than 6 characters keep their first 6 and gain an ellipsis, so a
                    // 9 character name such as Alexander shows as Alexan...; a null or empty name
                    // shows nothing.
                    if (nickName != null) {
                        if (nickName.length() == 0) {
                            shownName = "";
                        } else if (nickName.length() > 6) {
                            shownName = nickName.substring(0, 6) + "...";
                        } else {
                            shownName = nickName;
                        }
                    } else {
                        shownName = "";
                    }

                    // The text is the prefix, the shown name, a space and the localized join
                    // string; with a level URL it starts with two spaces, for example two spaces,
                    // then Alexan..., then the join text.
                    SpannableString spString = new SpannableString(prefix + shownName + " " + StringHelper.getString(R.string.join_the_room));
                    if (userHeadFrontImg.length() > 0) {
                        Drawable placeholder = joinView.getContext().getDrawable(R.drawable.shape_default_img_placeholder);
                        if (placeholder != null) {
                            placeholder.setBounds(0, 0, ScreenUtils.dip2px(joinView.getContext(), 32.0F), ScreenUtils.dip2px(joinView.getContext(), 14.0F));
                            // Covers only the first of the two leading spaces with a 32 x 14 dp
                            // placeholder; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the
                            // span does not grow when text is inserted at its ends.
                            spString.setSpan(new BitmapSpan(placeholder, 1), 0, 1, 33);
                        }
                    }

                    tvNickname.setText(spString);
                    if (userHeadFrontImg.length() > 0) {
                        /* [out of the build: the level icon loads into the name's span with SpanImageTarget 5 (parked); the placeholder stays]
                        GlideRequestBuilder requestBuilder = (GlideRequestBuilder)((GlideRequestBuilder)a.e(joinView.getContext()).asBitmap().load(userHeadFrontImg).error(R.drawable.shape_default_img_placeholder)).placeholder(R.drawable.shape_default_img_placeholder);
                        SpanImageTarget target = new SpanImageTarget(5, joinView);
                        requestBuilder.loadInto(target, null, requestBuilder, MainThreadExecutor.HANDLER);
                        */
                    }

                    UserLevel userLevel4 = data.getUserLevel();
                    String useBlackScreen = userLevel4 != null ? userLevel4.getSpecialEffectsUrl() : null;
                    // The special effects URL decides the icon and the padding. A null or empty
                    // URL hides the icon and pads the name 4 dp on both sides. A non-empty URL
                    // shows the icon, pads only the left side and loads the URL into the icon with
                    // Glide.
                    if (useBlackScreen != null) {
                        if (useBlackScreen.length() == 0) {
                            tvNickname.setPadding((int)ViewUtils2.dpToPx(4.0F), 0, (int)ViewUtils2.dpToPx(4.0F), 0);
                            ivSpecialEffects.setVisibility(8);
                        } else {
                            int runnable1 = (int)ViewUtils2.dpToPx(4.0F);
                            tvNickname.setPadding(runnable1, 0, 0, 0);
                            ivSpecialEffects.setVisibility(0);
                            RequestManager handler1 = Glide.with(joinView.getContext());
                            UserLevel userHeadFrontImg3 = data.getUserLevel();
                            String imgDrawable3 = userHeadFrontImg3 != null ? userHeadFrontImg3.getSpecialEffectsUrl() : null;
                            handler1.load(imgDrawable3).into(ivSpecialEffects);
                        }
                    } else {
                        int runnable2 = (int)ViewUtils2.dpToPx(4.0F);
                        tvNickname.setPadding(runnable2, 0, (int)ViewUtils2.dpToPx(4.0F), 0);
                        ivSpecialEffects.setVisibility(8);
                    }

                    // The position is reset to the screen width before the view is made visible,
                    // so the banner appears off screen rather than wherever the previous slide
                    // left it.
                    clRoot.setTranslationX((float)joinView.screenWidth);
                    clRoot.setVisibility(0);
                    // Slides from screenWidth to offsetPx over 800 ms, for example from 1080 px to
                    // 48 px on a 1080 px wide screen at density 3.
                    float[] values = new float[]{(float)joinView.screenWidth, (float)joinView.offsetPx};
                    ObjectAnimator animator = ObjectAnimator.ofFloat(clRoot, View.TRANSLATION_X, values);
                    animator.setDuration(800L);
                    animator.start();
                    joinView.animating = true;
                    // The listener receives both the user data and this view.
                    animator.addListener(new JoinAnimationListener(data, joinView));
                    UserLevel svgaLevel = data.getUserLevel();
                    useBlackScreen = svgaLevel != null ? svgaLevel.getSpecialEffectsSvga() : null;
                    // The EventBus event is posted only when the user's SVGA effect string is
                    // non-empty and the show flag compares equal to true.
                    if (useBlackScreen != null && useBlackScreen.length() != 0) {
                        UserLevel showLevel = data.getUserLevel();
                        if (EqualityUtils.areEqual(showLevel != null ? showLevel.getShowSpecialEffectsSvga() : null, true)) {
                            RoomJoinMsgBean event = new RoomJoinMsgBean(data);

                            EventBus.getDefault().post(event);
                        }
                    }
                }

            }
        }

    }

    /**
     * Looks through at most one ContextWrapper layer to find an Activity; a context that is not an
     * Activity at that depth, such as an application context, counts as alive.
     */
    public static boolean isActivityAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !(activity.isFinishing() || activity.isDestroyed());
        } else if (context instanceof ContextWrapper && ((ContextWrapper)context).getBaseContext() instanceof Activity) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            Activity activity = (Activity) baseContext;
            return !(activity.isFinishing() || activity.isDestroyed());
        } else {
            return true;
        }
    }

    /**
     * Callers add pending joins to this deque; inside this class only dispatchNextJoin takes from
     * it.
     */
    public final LinkedBlockingDeque<RoomUserInfoBean> getAnimatorQueue() {
        return this.animatorQueue;
    }

    /**
     * Sends at most one queued join per call. The isEmpty check comes first because take() waits
     * while the deque is empty, and the what value 1 matches the check in handleJoinMessage.
     */
    public final void dispatchNextJoin() {
        try {
            if (!this.animatorQueue.isEmpty()) {
                RoomUserInfoBean msgBean;
                msgBean = (RoomUserInfoBean)this.animatorQueue.take();
                Message msg = new Message();
                msg.what = 1;
                msg.obj = msgBean;
                this.handler.callbackHolder.sendMessage(msg);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    static {
        DEFAULT_FLAG = 0;
    }

}
