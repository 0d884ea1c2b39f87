/*
 * Bottom sheet for the in-call settings, holding a report entry and a beauty switch. createBinding
 * inflates the layout and checks for the required views. onViewCreated wires the report click,
 * sets the switch from the stored beauty config without firing an event, and observes
 * BeautyConfigStore.configLiveData for the life of the view. updateBeautySwitch derives the switch
 * state from the config and the app's beauty permission.
 */
package com.bw.anchor.call.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;
import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import com.bw.widget.SwitchButton;

import unnamed.ActionDispatcher;
import unnamed.AppConfig;
import unnamed.BeautyConfigStore;
import unnamed.CallSettingBinding;
import unnamed.ClickActionListener;
import unnamed.Logger2;
import unnamed.ObserverWrapper;
import unnamed.SettingsListener;
import unnamed.TouchActionListener;
import unnamed.ViewUtils;

/**
 * 对应视频通话中更多设置的Dialog
 */
public final class CallSettingDialog extends BaseCommonDialog<CallSettingBinding> {

    public SettingsListener settingsListener;
    public final int gravity;
    public final boolean cancelOnTouchOutside;

    /**
     * These values are read back through getGravity and isCancelOnTouchOutside: the dialog sits at
     * the bottom and closes on an outside touch.
     */
    public CallSettingDialog() {
        gravity = Gravity.BOTTOM;
        cancelOnTouchOutside = true;
    }

    @Nullable
    @Override
    public final CallSettingBinding createBinding(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached. The view is only kept if every required child
        // is found.
        View view = inflater.inflate(R.layout.dialog_call_setting, null, false);
        // id always holds the child being checked, so the error names the first one missing. For
        // example, if ivReport is absent, the log names ivReport and null is returned. ivBeauty,
        // ivReport and ivReportMore must exist but are not kept in the binding.
        int id = R.id.ivBeauty;
        if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivBeauty, view) != null) {
            id = R.id.ivReport;
            if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivReport, view) != null) {
                id = R.id.ivReportMore;
                if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivReportMore, view) != null) {
                    id = R.id.layoutReport;
                    ConstraintLayout layoutReport = (ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutReport, view);
                    if (layoutReport != null) {
                        id = R.id.switchBeauty;
                        SwitchButton switchBeauty = (SwitchButton) ViewUtils.findChildViewById(R.id.switchBeauty, view);
                        if (switchBeauty != null) {
                            return new CallSettingBinding((ConstraintLayout) view, layoutReport, switchBeauty);
                        }
                    }
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final int getGravity() {
        return gravity;
    }

    @Override
    public final boolean isCancelOnTouchOutside() {
        return cancelOnTouchOutside;
    }

    public final void updateBeautySwitch(boolean isForce) {
        //更新美颜开关状态
        BeautyConfigBean beautyConfig = BeautyConfigStore.getConfig();
        // The switch is on only if all three hold: a config exists, isEnable() returns 1, and the
        // beauty permission is granted. An enabled config without the permission still gives
        // false.
        boolean beautyState = beautyConfig != null && beautyConfig.isEnable() == 1 && AppConfig.hasBeautyPermission();
        // isForce picks setCheckedNoEvent. onViewCreated uses it for the first sync; other calls
        // go through setChecked.
        if (isForce) {
            getBinding().switchBeauty.setCheckedNoEvent(beautyState);
            return;
        }
        getBinding().switchBeauty.setChecked(beautyState);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //举报入口点击事件
        getBinding().layoutReport.setOnClickListener(new ClickActionListener(24, this));
        //美颜开关状态
        updateBeautySwitch(true);
        // The switch gets a touch listener, not a change listener, so the earlier
        // setCheckedNoEvent call is not routed through it.
        getBinding().switchBeauty.setOnTouchListener(new TouchActionListener(1, this));
        //监听美颜的状态
        BeautyConfigStore.configLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new ActionDispatcher(20, this), 14));
    }
}
