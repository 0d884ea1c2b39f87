/*
 * Bottom-sheet dialog with three actions: pin or unpin, delete and cancel. onCreateView inflates
 * the layout and builds the binding, onStart clears the sheet's default backgrounds, and
 * onViewCreated sets the pin label from the arguments. onViewCreated also attaches a
 * MenuClickListener to each action, each built with this dialog and its own code 0, 1 or 2.
 */
package com.ralsario.im.ui.conversation;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cLive.video.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.ConvMenuBinding;
import unnamed.Logger2;
import unnamed.MenuAction;
import unnamed.MenuClickListener;
import unnamed.ViewUtils;

/**
 * 会话菜单 Dialog：置顶、删除聊天
 */
public final class BeesConvMenuDialog extends BottomSheetDialogFragment {

    public MenuAction topCallback;
    public MenuAction deleteCallback;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid while the view exists.
     */
    public ConvMenuBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                            ViewGroup container,
                            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bees_dialog_conv_menu, container, false);
        // missingId always holds the ID about to be looked up, so on failure the log names the
        // first missing view. Views are checked in the order cancel, delete, top.
        int missingId = R.id.bees_action_cancel;
        TextView cancelView = (TextView) ViewUtils.findChildViewById(R.id.bees_action_cancel, view);
        if (cancelView != null) {
            missingId = R.id.bees_action_delete;
            TextView deleteView = (TextView) ViewUtils.findChildViewById(R.id.bees_action_delete, view);
            if (deleteView != null) {
                missingId = R.id.bees_action_top;
                TextView topView = (TextView) ViewUtils.findChildViewById(R.id.bees_action_top, view);
                if (topView != null) {
                    LinearLayout root = (LinearLayout) view;
                    binding = new ConvMenuBinding(root, cancelView, deleteView, topView, 0);
                    return root;
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Returning null leaves the fragment without a view, so onViewCreated is not called and
        // binding stays null.
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view tree go while the fragment instance may
        // still live on.
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // 移除 BottomSheet 的默认背景
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        // 移除 BottomSheetContainer 的背景
        if (getDialog() != null) {
            // Clearing this container as well as the window background leaves no default sheet
            // background behind the inflated layout.
            View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackground(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 从 Bundle 获取参数，判断显示文本
        Bundle args = getArguments();
        // Missing arguments or a missing key both count as not pinned, so the label then offers to
        // pin.
        boolean isTop = args != null && args.getBoolean("bees_arg_is_top");
        binding.beesActionTop.setText(isTop ? R.string.bees_menu_cancel_top : R.string.bees_menu_set_top);

        // 置顶/取消置顶
        binding.beesActionTop.setOnClickListener(new MenuClickListener(this, 0));

        // 删除聊天
        binding.beesActionDelete.setOnClickListener(new MenuClickListener(this, 1));

        // 取消
        binding.beesActionCancel.setOnClickListener(new MenuClickListener(this, 2));
    }

}
