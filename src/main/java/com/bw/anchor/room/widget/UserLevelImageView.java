/*
 * Draws a user avatar inside a square level frame. The constructor inflates the layout and binds
 * the two images, and setUserImage and setLevelImage load URLs into them with Glide. onMeasure and
 * onLayout size the frame to the measured width and center the avatar at 65 percent of that width.
 */
package com.bw.anchor.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.cLive.video.R;

import unnamed.CallHistoryBinding;
import unnamed.CommonUtils;
import unnamed.DefaultArgsMarker;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import unnamed.Logger2;
import unnamed.ViewUtils;

public final class UserLevelImageView extends ConstraintLayout {
    public final CallHistoryBinding binding;
    public int measuredWidth;
    public int innerSize;

    public UserLevelImageView(Context context) {
        // Mask 6 sets both bits, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public UserLevelImageView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and only sets defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    public UserLevelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated without attaching and then added, so its root becomes this view's
        // single child.
        View view = inflater.inflate(R.layout.view_user_level_image, this, false);
        addView(view);
        // id tracks the view being looked up, so the logged message names the first missing one;
        // if either view is absent, construction ends by throwing.
        int id = R.id.ivUserImg;
        AppCompatImageView ivUserImg = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivUserImg, view);
        if (ivUserImg != null) {
            id = R.id.ivUserLevel;
            AppCompatImageView ivUserLevel = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivUserLevel, view);
            if (ivUserLevel != null) {
                this.binding = new CallHistoryBinding((ConstraintLayout) view, ivUserImg, ivUserLevel, 11);
                return;
            }
        }

        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        throw null;
    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0, whatever
     * values were passed.
     */
    public UserLevelImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * 设置等级图片
     *
     * @param iconUrl
     */
    public final void setLevelImage(String iconUrl) {
        CallHistoryBinding binding = this.binding;
        // A null or empty URL hides the level frame and loads nothing; otherwise the frame is
        // shown with a default level image as placeholder.
        if (iconUrl == null || iconUrl.length() == 0) {
            AppCompatImageView levelImage = (AppCompatImageView)binding.levelImage;
            levelImage.setVisibility(8);
            return;
        }

        AppCompatImageView levelImage = (AppCompatImageView)binding.levelImage;
        levelImage.setVisibility(0);
        RequestManager imageLoader = Glide.with(getContext());
        RequestBuilder requestBuilder = (RequestBuilder) imageLoader.load(iconUrl).placeholder(R.drawable.icon_user_level_head_default);
        RequestBuilder requestBuilder2 = CommonUtils.applyDefaultOptions(requestBuilder);
        requestBuilder2.into((AppCompatImageView)binding.levelImage);
    }

    /**
     * 设置头像
     *
     * @param userImage
     */
    public final void setUserImage(String userImage) {
        // Unlike setLevelImage, there is no empty check; the URL goes to Glide as given, with the
        // default head as placeholder.
        RequestManager imageLoader = Glide.with(getContext());
        RequestBuilder requestBuilder = (RequestBuilder) imageLoader.load(userImage).placeholder(R.drawable.icon_default_img_head);
        RequestBuilder requestBuilder2 = CommonUtils.applyDefaultOptions(requestBuilder);
        requestBuilder2.into((AppCompatImageView) binding.userImage);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The frame takes the full measured width in both dimensions and the avatar takes 65
        // percent, truncated, so a width of 100 px gives 65 px.
        this.measuredWidth = getMeasuredWidth();
        this.innerSize = (int)(this.measuredWidth * 0.65F);
        CallHistoryBinding binding2 = this.binding;
        ((AppCompatImageView) binding2.levelImage).getLayoutParams().width = this.measuredWidth;
        ((AppCompatImageView) binding2.levelImage).getLayoutParams().height = this.measuredWidth;
        ((AppCompatImageView) binding2.userImage).getLayoutParams().width = this.innerSize;
        ((AppCompatImageView) binding2.userImage).getLayoutParams().height = this.innerSize;
        // Layout is requested again because the child sizes changed after super.onMeasure had
        // already measured them.
        this.requestLayout();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Skipped until a measure has produced sizes. The offset is half the leftover space, for
        // example (100 - 65) / 2 = 17, so the avatar spans 17 to 82 on both axes.
        if (this.innerSize > 0 && this.measuredWidth > 0) {
            // center the avatar inside the level frame
            int offset = (this.measuredWidth - this.innerSize) / 2;
            ((AppCompatImageView)this.binding.userImage).layout(offset, offset, this.innerSize + offset, this.innerSize + offset);
        }

    }
}
