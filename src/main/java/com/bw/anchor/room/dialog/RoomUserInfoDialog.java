/*
 * Shows a bottom dialog about one room user: an avatar with a level frame, an optional level icon
 * and the nickname, plus report and kick-out actions. createBinding checks the layout's views.
 * onViewCreated reads a RoomUserInfoBean from the "user_info" argument into userInfo, fills the
 * views from it and attaches the two click handlers. A missing bundle or bean leaves userInfo
 * null, which gives a null image and name and skips the level block.
 */
package com.bw.anchor.room.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.bw.anchor.room.widget.UserLevelImageView;
import com.bw.framework.user.model.UserLevel;
import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import com.bumptech.glide.RequestBuilder;
import unnamed.Logger2;
import unnamed.RoomUserInfoBinding;
import unnamed.RoomUserInfoListener;
import unnamed.UserInfoClickListener;
import unnamed.ViewUtils;

public final class RoomUserInfoDialog extends BaseCommonDialog<RoomUserInfoBinding> {

    public RoomUserInfoListener listener;
    /**
     * Set in onViewCreated from the arguments; null when there is no bundle or no "user_info"
     * entry.
     */
    public RoomUserInfoBean userInfo;
    public final int gravity;

    public RoomUserInfoDialog() {
        gravity = Gravity.BOTTOM;
    }

    @Override
    public final RoomUserInfoBinding createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_room_user_info, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.ivAvatar;
        UserLevelImageView ivAvatar = (UserLevelImageView) ViewUtils.findChildViewById(R.id.ivAvatar, view);
        if (ivAvatar != null) {
            id = R.id.ivAvatarBg;
            // ivAvatarBg and layoutBg are only checked for presence; the binding keeps the root,
            // the avatar, the level icon, both action layouts and the name.
            if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivAvatarBg, view) != null) {
                id = R.id.ivUserLevelIcon;
                AppCompatImageView ivUserLevelIcon = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivUserLevelIcon, view);
                if (ivUserLevelIcon != null) {
                    id = R.id.layoutBg;
                    if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.layoutBg, view) != null) {
                        id = R.id.layoutKickOut;
                        LinearLayoutCompat layoutKickOut = (LinearLayoutCompat) ViewUtils.findChildViewById(R.id.layoutKickOut, view);
                        if (layoutKickOut != null) {
                            id = R.id.layoutReport;
                            LinearLayoutCompat layoutReport = (LinearLayoutCompat) ViewUtils.findChildViewById(R.id.layoutReport, view);
                            if (layoutReport != null) {
                                id = R.id.tvName;
                                AppCompatTextView tvName = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvName, view);
                                if (tvName != null) {
                                    return new RoomUserInfoBinding((ConstraintLayout) view, ivAvatar, ivUserLevelIcon, layoutKickOut, layoutReport, tvName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view not found (tvName if all the others exist), and null is returned
        // instead of a binding.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final int getGravity() {
        return gravity;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        this.userInfo = arguments != null ? (RoomUserInfoBean) arguments.getParcelable("user_info") : null;
        UserLevelImageView userLevelImageView = getBinding().ivAvatar;
        RoomUserInfoBean roomUserInfoBean = this.userInfo;
        userLevelImageView.setUserImage(roomUserInfoBean != null ? roomUserInfoBean.getProfileImg() : null);

        RoomUserInfoBean roomUserInfoBean2 = this.userInfo;
        UserLevel userLevel = roomUserInfoBean2 != null ? roomUserInfoBean2.getUserLevel() : null;
        // Without a user level, neither the level frame nor the level icon's visibility is
        // touched, so the layout's own state stays.
        if (userLevel != null) {
            getBinding().ivAvatar.setLevelImage(userLevel.getPortraitUrl());
            String levelUrl = userLevel.getLevelUrl();
            Integer level = userLevel.getLevel();
            // The level icon is shown only for a non-zero level with an icon url
            if (levelUrl == null || levelUrl.length() == 0 || ((level != null ? level.intValue() : 0) == 0)) {
                getBinding().ivUserLevelIcon.setVisibility(8);
            } else {
                // 0 is View.VISIBLE. Glide.with(this) ties the load to this fragment's lifecycle
                // and shows the placeholder shape while loading and on failure.
                getBinding().ivUserLevelIcon.setVisibility(0);
                ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(userLevel.getLevelUrl()).placeholder(R.drawable.shape_default_img_placeholder)).error(R.drawable.shape_default_img_placeholder)).into(getBinding().ivUserLevelIcon);
            }
        }

        getBinding().tvName.setText(this.userInfo != null ? this.userInfo.getNickName() : null);
        // Both actions share one listener type, told apart by the integer passed along with this
        // dialog.
        getBinding().layoutReport.setOnClickListener(new UserInfoClickListener(this, 0));
        getBinding().layoutKickOut.setOnClickListener(new UserInfoClickListener(this, 1));
    }
}
