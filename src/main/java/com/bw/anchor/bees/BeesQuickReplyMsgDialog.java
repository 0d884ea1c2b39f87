/*
 * Top-anchored sheet that previews a message. onViewCreated reads the message text and
 * conversation identifiers from its arguments and dismisses the sheet when the conversation id or
 * the message is missing. It then fills in the sender avatar and name and starts a
 * MsgCountDownTimer. System conversations show a fixed system head and the app name; others use
 * the GroupInfoCache entry for the chat id, or request group info from AnchorApi when it is not
 * cached. onStop cancels the timer and dismisses the sheet.
 */
package com.bw.anchor.bees;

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
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bw.anchor.im.message.model.GroupInfo;
import com.bw.anchor.im.message.model.GroupInfoBean;
import com.bw.framework.net.model.Result;
import com.bw.widget.dialog.TopSheetDialog;
import com.cLive.video.R;

import java.util.Objects;

import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.BeesChatClient;
import unnamed.ClickActionListener;
import unnamed.CommonUtils;
import unnamed.GroupInfoCache;
import unnamed.MsgCountDownTimer;
import unnamed.ResultCallback6;

public final class BeesQuickReplyMsgDialog extends TopSheetDialog {

    public AppCompatImageView avatarView;

    public AppCompatTextView nickNameView;

    /**
     * These fields start as "", and onViewCreated turns missing arguments into "", so getChatId
     * and bindUserInfo can call length and equals without null checks.
     */
    public String targetId = "";
    public String conversationId = "";
    public String conversationType = "";
    public String conversationTitle = "";
    public String msgStr = "";
    public MsgCountDownTimer countDownTimer;

    public final String getChatId() {
        // Group chats are keyed by conversation id; other chats by target id, falling back to the
        // conversation id when the target id is empty. Example: type "private", targetId "" and
        // conversationId "c1" give "c1".
        if (Objects.equals(conversationType, "group")) {
            return conversationId;
        }
        return targetId.length() == 0 ? conversationId : targetId;
    }

    public final void bindUserInfo(GroupInfo userInfo) {
        String portraitUri = userInfo.getPortraitUri();
        // The avatar loads, cropped to a circle, only for a non-empty portrait and only while the
        // dialog still has a context and an avatar view.
        if (portraitUri != null && portraitUri.length() != 0) {
            Context context = getContext();
            if (context != null && avatarView != null) {
                Glide.with(context).load(userInfo.getPortraitUri()).placeholder(R.drawable.icon_default_img_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatarView);
            }
        }
        if (nickNameView != null) {
            String name = userInfo.getName();
            // The name comes from the info's name, else the conversation title unless it is empty
            // or equal to the chat id, else the chat id. Example: no name, title "Room" and chat
            // id "g1" show "Room".
            String text = name != null && name.length() > 0 ? name : null;
            if (text == null) {
                String fallback = conversationTitle;
                text = fallback.length() > 0 && !fallback.equals(getChatId()) ? fallback : null;
                if (text == null) {
                    text = getChatId();
                }
            }
            nickNameView.setText(text);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The sheet content comes from dialog_quick_reply_msg through the TopSheetDialog helper.
        return createSheetView(R.layout.dialog_quick_reply_msg, getView());
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams attrs = window != null ? window.getAttributes() : null;
        // Dim 0 leaves the screen behind undarkened, and width -1 is MATCH_PARENT, so the sheet
        // spans the full width.
        if (attrs != null) attrs.dimAmount = 0.0f;
        if (attrs != null) attrs.width = -1;
        if (window != null) window.setAttributes(attrs);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.msgStr = getArguments() != null ? getArguments().getString("msgStr") : null;
        if (this.msgStr == null) this.msgStr = "";
        this.targetId = getArguments() != null ? getArguments().getString("targetId") : null;
        if (this.targetId == null) this.targetId = "";
        this.conversationId = getArguments() != null ? getArguments().getString("conversationId") : null;
        if (this.conversationId == null) this.conversationId = "";
        this.conversationType = getArguments() != null ? getArguments().getString("conversationType") : null;
        if (this.conversationType == null) this.conversationType = "";
        this.conversationTitle = getArguments() != null ? getArguments().getString("conversationTitle") : null;
        if (this.conversationTitle == null) this.conversationTitle = "";
        this.avatarView = (AppCompatImageView) view.findViewById(R.id.ivAvatar);
        this.nickNameView = (AppCompatTextView) view.findViewById(R.id.tvNickName);
        // Without a conversation id or a message there is nothing to show, so the sheet closes
        // before any listener, lookup or timer is set up.
        if (TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(msgStr)) {
            dismissAllowingStateLoss();
            return;
        }
        ((RelativeLayout) view.findViewById(R.id.layoutQuickReply)).setOnClickListener(new ClickActionListener(18, this));


        // A sheet counts as system when the type is "system" or when the chat client reports the
        // target id as a system id. Both cases show the system head and the app name.
        if (!Objects.equals(conversationType, "system")) {
            Object obj = BeesChatClient.INSTANCE;
            if (!BeesChatClient.INSTANCE.isSystemId(targetId)) {
                String str = getChatId();
                GroupInfo groupInfo = GroupInfoCache.INSTANCE.get(str);
                if (groupInfo == null) {
                    // On a cache miss, the group info is fetched for the chat id and observed with
                    // this dialog as lifecycle owner, so the callback stops once the dialog is
                    // destroyed.
                    MutableLiveData<Result<GroupInfoBean>> wrapper = LoggerHolder.logger.create(AnchorApi.class).getImGroupInfo(str);
                    ResultCallback6 callback = new ResultCallback6(str, 3, BeesQuickReplyMsgDialog.this);
                    wrapper.observe(this, callback::invoke);
                } else {
                    bindUserInfo(groupInfo);
                }
            } else {
                Context context = getContext();
                if (context != null) {
                    AppCompatImageView imageView = avatarView;
                    if (imageView != null) {
                        Glide.with(context).load(R.drawable.icon_im_system_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
                    }
                }
                if (nickNameView != null) {
                    CommonUtils.setTextFromResource(R.string.app_name, nickNameView);
                }
            }
        } else {
            Context context = getContext();
            if (context != null) {
                AppCompatImageView appCompatImageView = avatarView;
                if (appCompatImageView != null) {
                    Glide.with(context).load(R.drawable.icon_im_system_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(appCompatImageView);
                }
            }
            if (nickNameView != null) {
                CommonUtils.setTextFromResource(R.string.app_name, nickNameView);
            }
        }

        TextView textView2 = (AppCompatTextView) view.findViewById(R.id.msgTv);
        if (textView2 != null) {
            textView2.setText(msgStr);
        }
        // The timer is created after the views are filled in, and only for sheets that passed the
        // check above.
        countDownTimer = new MsgCountDownTimer(this, 2);
        countDownTimer.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancelling keeps the timer from firing after the sheet leaves the screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // When the activity is only stopped, the sheet is dismissed so it does not come back on
        // return. A finishing activity is left to tear it down.
        if (isAdded() && !requireActivity().isFinishing()) {
            dismissAllowingStateLoss();
        }
    }
}
