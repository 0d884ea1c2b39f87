/*
 * Shows a bottom-anchored dialog that hosts the RongIM conversation screen for one target.
 * createBinding inflates the layout and confirms that nine views exist before wrapping the
 * LinearLayout root. onViewCreated then reads targetId and conversationType from the arguments,
 * adds a new ConversationFragment into rongIMContent through the child fragment manager, and
 * initialises it. The dialog's placement comes from the gravity field, which the constructor sets
 * once and getGravity returns.
 */
package com.bw.im.message.quickreply;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imlib.model.Conversation;

import unnamed.DialogQuickConversationBinding;
import unnamed.Logger2;
import unnamed.ViewUtils;

/**
 * 快捷会话弹窗
 */
public final class QuickConversationDialog extends BaseCommonDialog<DialogQuickConversationBinding> {

    /**
     * Fixed at Gravity.BOTTOM by the class's only constructor and returned unchanged by
     * getGravity.
     */
    public final int gravity;

    public QuickConversationDialog() {
        gravity = Gravity.BOTTOM;
    }

    @Override
    public final DialogQuickConversationBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent; the root must be a LinearLayout because the binding is built
        // from that cast.
        View view = inflater.inflate(R.layout.dialog_quick_conversation, null, false);
        // 校验布局中必需的控件，缺失时报错
        int missingId = R.id.ivBack;
        // missingId is set to the id about to be checked before each lookup, so when a lookup
        // fails it already names that view; e.g. if ivPortrait is absent the chain stops at the
        // fourth check with missingId = R.id.ivPortrait.
        if ((AppCompatImageView) ViewUtils.findView(R.id.ivBack, view) != null) {
            missingId = R.id.ivMore;
            if ((AppCompatImageView) ViewUtils.findView(R.id.ivMore, view) != null) {
                missingId = R.id.ivOnlineStatus;
                if ((AppCompatImageView) ViewUtils.findView(R.id.ivOnlineStatus, view) != null) {
                    missingId = R.id.ivPortrait;
                    if ((AppCompatImageView) ViewUtils.findView(R.id.ivPortrait, view) != null) {
                        missingId = R.id.layoutTitleBar;
                        if ((ConstraintLayout) ViewUtils.findView(R.id.layoutTitleBar, view) != null) {
                            missingId = R.id.rongIMContent;
                            if ((FrameLayout) ViewUtils.findView(R.id.rongIMContent, view) != null) {
                                missingId = R.id.tvLeft;
                                if ((AppCompatTextView) ViewUtils.findView(R.id.tvLeft, view) != null) {
                                    missingId = R.id.tvOnlineStatus;
                                    if ((AppCompatTextView) ViewUtils.findView(R.id.tvOnlineStatus, view) != null) {
                                        missingId = R.id.tvTitle;
                                        if ((AppCompatTextView) ViewUtils.findView(R.id.tvTitle, view) != null) {
                                            return new DialogQuickConversationBinding((LinearLayout) view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; it logs the missing view's full resource name, and the
        // method returns null instead of a binding.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final int getGravity() {
        return gravity;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // With no arguments or no targetId key the id is the empty string, and that empty id is
        // still passed to initConversation.
        String targetId = arguments != null ? arguments.getString("targetId", "") : "";
        String conversationTypeStr = arguments != null ? arguments.getString("conversationType", "GROUP") : null;
        ConversationFragment fragment = new ConversationFragment();
        FragmentManager manager = getChildFragmentManager();
        // 把会话页面挂到 rongIMContent 容器并提交
        FragmentTransaction transaction = manager.beginTransaction();
        // Adding through the child manager ties the fragment's lifecycle to this dialog;
        // commitAllowingStateLoss lets the add go through even after state was saved, at the cost
        // of that add not being restored.
        transaction.add(R.id.rongIMContent, fragment, null);
        transaction.commitAllowingStateLoss();

        // Only the exact string SYSTEM selects the system type; null (no arguments), the "GROUP"
        // default and any other value, such as "system", all map to GROUP.
        Conversation.ConversationType conversationType =
                "SYSTEM".equals(conversationTypeStr) ? Conversation.ConversationType.SYSTEM :
                        Conversation.ConversationType.GROUP;
        // Runs on the same fragment instance right after the commit, passing null as the third
        // argument.
        fragment.initConversation(targetId, conversationType, null);
    }
}
