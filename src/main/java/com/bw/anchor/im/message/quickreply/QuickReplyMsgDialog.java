/*
 * Shows a top sheet that previews one incoming message together with its sender's avatar and name.
 * onViewCreated reads the message text, target ID and conversation type from the arguments, fills
 * in the header and starts a countdown timer. System conversations use a bundled icon and the app
 * name. Other conversations use GroupInfoCache, or an AnchorApi request on a cache miss, and both
 * results go through bindGroupInfo. onStop cancels the timer and dismisses the sheet, so the sheet
 * does not outlive its screen.
 */
package com.bw.anchor.im.message.quickreply;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bw.anchor.im.message.model.GroupInfo;
import com.bw.widget.dialog.TopSheetDialog;
import com.cLive.video.R;

import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.CommonUtils;
import unnamed.DismissClickListener;
import unnamed.GroupInfoCache;
import unnamed.MsgCountDownTimer;

public final class QuickReplyMsgDialog extends TopSheetDialog {
    /**
     * Kept in a field so onStop can cancel the timer that onViewCreated started.
     */
    public MsgCountDownTimer countDownTimer;

    public String targetId = "";
    public String msgStr = "";

    public AppCompatTextView msgTextView;
    public AppCompatImageView avatarView;
    public AppCompatTextView nickNameView;
    /**
     * Compared case-insensitively with "SYSTEM". Any other value takes the group-info path.
     */
    public String conversationType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createSheetView(R.layout.dialog_quick_reply_msg, getView());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            // A dim amount of zero leaves the screen behind the sheet undimmed.
            attributes.dimAmount = 0.0f;
        }
        if (attributes != null) {
            // -1 is MATCH_PARENT, so the sheet spans the full screen width.
            attributes.width = -1;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        MsgCountDownTimer msgCountDownTimer = this.countDownTimer;
        if (msgCountDownTimer != null) {
            msgCountDownTimer.cancel();
        }
        // Dismisses only while the fragment is attached and the activity is not finishing, because
        // requireActivity throws once the fragment is detached.
        if (isAdded() && !requireActivity().isFinishing()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        msgTextView = view.findViewById(R.id.msgTv);
        Bundle arguments = getArguments();
        // msgStr becomes null when there are no arguments. TextUtils.isEmpty treats null as empty,
        // so the check below still dismisses.
        msgStr = arguments != null ? arguments.getString("msgStr", "") : null;
        Bundle arguments2 = getArguments();
        String targetIdArg = "";
        if (arguments2 != null) {
            String string = arguments2.getString("targetId", "");
            if (string != null) {
                targetIdArg = string;
            }
        }
        targetId = targetIdArg;
        Bundle arguments3 = getArguments();
        // Missing arguments default to "GROUP", which sends the header through the group-info
        // lookup.
        String typeArg = "GROUP";
        if (arguments3 != null) {
            String string = arguments3.getString("conversationType", "GROUP");
            if (string != null) {
                typeArg = string;
            }
        }
        conversationType = typeArg;
        avatarView = view.findViewById(R.id.ivAvatar);
        nickNameView = view.findViewById(R.id.tvNickName);




        // A missing target ID or message text makes the preview meaningless, so the sheet
        // dismisses itself.
        if (TextUtils.isEmpty(targetId) || TextUtils.isEmpty(msgStr)) {
            dismissAllowingStateLoss();
        }
        ((RelativeLayout) view.findViewById(R.id.layoutQuickReply)).setOnClickListener(
                new DismissClickListener(3, this));

        if ("SYSTEM".equalsIgnoreCase(conversationType)) {
            Context requireContext = getContext();
            if (requireContext != null && avatarView != null) {
                Glide.with(requireContext).load(R.drawable.icon_im_system_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatarView);
            }
            if (nickNameView != null) {
                CommonUtils.setTextFromResource(R.string.app_name, nickNameView);
            }
        } else {
            GroupInfo groupInfo = GroupInfoCache.get(targetId);
            if (groupInfo == null) {
                // On a cache miss the group info is fetched and observed against this fragment's
                // lifecycle. The response's nickname and profile image become the GroupInfo name
                // and portrait, and a response with null data leaves the header unchanged.
                LoggerHolder.logger.create(AnchorApi.class).getImGroupInfo(targetId).observe(this, result -> { if (result.data != null) bindGroupInfo(new GroupInfo(targetId, result.data.getUserNickname(), result.data.getUserProfileImg())); });

            } else {
                bindGroupInfo(groupInfo);
            }
        }
        TextView textView = msgTextView;
        if (textView != null) {
            textView.setText(msgStr);
        }
        // The timer starts only after the header and message text have been set.
        MsgCountDownTimer msgCountDownTimer = new MsgCountDownTimer(this, 8);
        countDownTimer = msgCountDownTimer;
        msgCountDownTimer.start();
    }

    /**
     * Sets the avatar and nickname views from a GroupInfo that comes either from the cache or from
     * the API callback.
     */
    public final void bindGroupInfo(GroupInfo groupInfo) {
        // A null or empty portrait skips the Glide load, so the avatar keeps its layout default.
        // The nickname is still set below.
        if (groupInfo.getPortraitUri() != null
                && !TextUtils.isEmpty(groupInfo.getPortraitUri())) {
            Context requireContext = getContext();
            if (requireContext != null && avatarView != null) {
                // The default head image is shown as a placeholder while the portrait loads, and
                // the result is cropped to a circle.
                Glide.with(requireContext).load(groupInfo.getPortraitUri()).placeholder(R.drawable.icon_default_img_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatarView);
            }
        }
        TextView textView = nickNameView;
        if (textView != null) {
            textView.setText(groupInfo.getName());
        }
    }


}
