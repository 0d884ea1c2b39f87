/*
 * Dialog that shows one anchor's avatar, country flag, level icon, nickname and age. createBinding
 * inflates dialog_room_anchor_info into a RoomAnchorInfoBinding and fails on the first required
 * view it cannot find. onViewCreated then reads a RoomInfoBean from the fragment arguments under
 * "user_info", keeps it in roomInfo and fills the bound views through getBinding(). A missing
 * argument bundle or bean is tolerated, because every read falls back to null.
 */
package com.bw.anchor.room.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import unnamed.CommonUtils;
import com.bumptech.glide.RequestBuilder;
import unnamed.RoomAnchorInfoBinding;
import unnamed.ThrowHelper;
import unnamed.ViewFinder;

/**
 * 主播信息弹窗 DialogFragment
 */
public final class RoomAnchorInfoDialog extends BaseCommonDialog<RoomAnchorInfoBinding> {

    /**
     * Returned by getGravity; fixed at Gravity.BOTTOM for every instance.
     */
    public final int gravity = Gravity.BOTTOM;
    /**
     * Set only in onViewCreated from the "user_info" argument. It stays null when the dialog has
     * no arguments or no such entry.
     */
    public RoomInfoBean roomInfo;

    @Override
    public RoomAnchorInfoBinding createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_room_anchor_info, null, false);
        int id = R.id.ivAvatar;
        AppCompatImageView ivAvatar = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivAvatar, view);
        if (ivAvatar != null) {
            id = R.id.ivCountry;
            AppCompatImageView ivCountry = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivCountry, view);
            if (ivCountry != null) {
                id = R.id.ivGender;
                // ivGender, layoutBg and layoutGender are only checked for presence; none of them
                // is passed to the binding.
                if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivGender, view) != null) {
                    id = R.id.ivLevel;
                    AppCompatImageView ivLevel = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivLevel, view);
                    if (ivLevel != null) {
                        id = R.id.layoutBg;
                        if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.layoutBg, view) != null) {
                            id = R.id.layoutGender;
                            if ((LinearLayout) ViewFinder.findChildViewById(R.id.layoutGender, view) != null) {
                                id = R.id.tvAge;
                                TextView tvAge = (TextView) ViewFinder.findChildViewById(R.id.tvAge, view);
                                if (tvAge != null) {
                                    id = R.id.tvName;
                                    AppCompatTextView tvName = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvName, view);
                                    if (tvName != null) {
                                        // Reached only when all eight lookups succeed. Only
                                        // ivAvatar, ivCountry, ivLevel, tvAge and tvName go into
                                        // the binding.
                                        return new RoomAnchorInfoBinding((ConstraintLayout) view, ivAvatar, ivCountry, ivLevel, tvAge, tvName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id always holds the last id tried, so the message names the first missing view. For
        // example, a layout lacking only tvAge reports the resource name of R.id.tvAge.
        ThrowHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public void onViewCreated(View root,Bundle savedInstanceState) {
        super.onViewCreated(root,savedInstanceState);
        Bundle savedInstance = getArguments();
        // Read after super.onViewCreated, so roomInfo is refreshed whenever the view is recreated.
        roomInfo = savedInstance != null ? savedInstance.getParcelable("user_info") : null;

        // Avatar and flag go through CommonUtils.applyDefaultOptions, each with its own
        // placeholder. When roomInfo is null the load model is null.
        CommonUtils.applyDefaultOptions((RequestBuilder) Glide.with(this)
                .load(roomInfo != null ? roomInfo.getAnchorProfileImg() : null)
                .placeholder(R.drawable.icon_default_img_head))
                .into(getBinding().ivAvatar);

        CommonUtils.applyDefaultOptions((RequestBuilder) Glide.with(this)
                .load(roomInfo != null ? roomInfo.getAnchorCountryUrl() : null)
                .placeholder(R.drawable.icon_country_default))
                .into(getBinding().ivCountry);

        // Unlike the two loads above, the level icon has no placeholder and skips
        // applyDefaultOptions.
        Glide.with(this)
                .load(roomInfo != null ? roomInfo.getLevelIcon() : null)
                .into(getBinding().ivLevel);

        // Name and age are set as the bean returns them, or null when roomInfo is null.
        getBinding().tvName.setText(roomInfo != null ? roomInfo.getAnchorNickName() : null);
        getBinding().tvAge.setText(roomInfo != null ? roomInfo.getAnchorAge() : null);
    }
}
