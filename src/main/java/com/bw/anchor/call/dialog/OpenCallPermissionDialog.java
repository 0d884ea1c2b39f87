/*
 * Shows the camera and microphone permission state during a video call and requests both
 * permissions. createBinding checks twelve child views and keeps nine of them. onViewCreated
 * attaches the debounced touch handler to the allow button, then paints each permission tile.
 * onResume repaints every time, and on the first resume with an activity it also asks for any
 * missing permissions with request code 23. Dismissing the dialog finishes the activity held by
 * activityHolder when one is set.
 */
package com.bw.anchor.call.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import unnamed.LongHolder;
import unnamed.DebouncedTouchListener;
import unnamed.Logger2;
import unnamed.OpenCallPermissionBinding;
import unnamed.PermissionHelper;
import unnamed.ViewUtils;
import unnamed.VideoChatImListener;

/**
 * 处理视频通话中的权限管理相关
 * 1. 权限检查
 * 2. 权限申请
 * 获取相机权限(CAMERA)、麦克风权限(RECORD_AUDIO)
 */
public final class OpenCallPermissionDialog extends BaseCommonDialog<OpenCallPermissionBinding> {
    @Nullable
    @Override
    public final OpenCallPermissionBinding createBinding(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_open_call_permission, null, false);
        // id follows the view being checked, so the error names the first one missing.
        // layoutNotification, tvTips and tvTitle are checked but not passed to the binding.
        int id = R.id.ivCamera;
        AppCompatImageView ivCamera = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivCamera, view);
        if (ivCamera != null) {
            id = R.id.ivCameraStatus;
            AppCompatImageView ivCameraStatus = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivCameraStatus, view);
            if (ivCameraStatus != null) {
                id = R.id.ivMicrophone;
                AppCompatImageView ivMicrophone = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivMicrophone, view);
                if (ivMicrophone != null) {
                    id = R.id.ivMicrophoneStatus;
                    AppCompatImageView ivMicrophoneStatus = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivMicrophoneStatus, view);
                    if (ivMicrophoneStatus != null) {
                        id = R.id.layoutCamera;
                        ConstraintLayout layoutCamera = (ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutCamera, view);
                        if (layoutCamera != null) {
                            id = R.id.layoutMicrophone;
                            ConstraintLayout layoutMicrophone = (ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutMicrophone, view);
                            if (layoutMicrophone != null) {
                                id = R.id.layoutNotification;
                                if ((ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutNotification, view) != null) {
                                    id = R.id.tvCamera;
                                    AppCompatTextView tvCamera = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvCamera, view);
                                    if (tvCamera != null) {
                                        id = R.id.tvMicrophone;
                                        AppCompatTextView tvMicrophone = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvMicrophone, view);
                                        if (tvMicrophone != null) {
                                            id = R.id.tvTips;
                                            if ((AppCompatTextView) ViewUtils.findChildViewById(R.id.tvTips, view) != null) {
                                                id = R.id.tvTitle;
                                                if ((AppCompatTextView) ViewUtils.findChildViewById(R.id.tvTitle, view) != null) {
                                                    id = R.id.tvToAllow;
                                                    AppCompatTextView tvToAllow = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvToAllow,
                                                            view);
                                                    if (tvToAllow != null) {
                                                        return new OpenCallPermissionBinding((ConstraintLayout) view, ivCamera, ivCameraStatus, ivMicrophone,
                                                                ivMicrophoneStatus, layoutCamera, layoutMicrophone, tvCamera, tvMicrophone, tvToAllow);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Passed to checkAndRequest, so the permission result comes back with code 23.
     */
    public final int requestCode;
    /**
     * Starts false and is not saved in savedInstanceState, so a recreated dialog instance will
     * request again on its first resume.
     */
    private boolean permissionsRequested;
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,//相机权限
            Manifest.permission.RECORD_AUDIO,//麦克风权限
    };

    /**
     * Set by the caller. When it is null, dismissing does not end any activity.
     */
    public VideoChatImListener activityHolder;

    public OpenCallPermissionDialog() {
        requestCode = 23;
    }

    /**
     * 去允许按钮的触摸处理
     */
    private void setupPermissionList() {
        // A new holder is made every time the view is set up and shared with the listener, so its
        // stored value starts fresh with each view.
        LongHolder lastClickTimeR = new LongHolder();
        getBinding().tvToAllow.setOnTouchListener(new DebouncedTouchListener(lastClickTimeR, this));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //更新最新的权限状态
        setupPermissionList();
        // Must run after super.onViewCreated so that getBinding returns the inflated views.
        updatePermissionStatus();
    }

    /**
     * 更新相应的权限选中状态
     */
    public final void updatePermissionStatus() {
        //相机权限更新
        boolean hasCameraPermission = PermissionHelper.hasPermissions(requireContext(), new String[]{Manifest.permission.CAMERA});
        if (hasCameraPermission) {
            getBinding().ivCamera.setImageResource(R.drawable.icon_permission_camera_select);
            getBinding().tvCamera.setTextColor(Color.parseColor("#7E00FF"));
            getBinding().ivCameraStatus.setImageResource(R.drawable.icon_permission_enable);
            getBinding().layoutCamera.setBackgroundResource(R.drawable.shape_bg_permission_selected);
        } else {
            getBinding().ivCamera.setImageResource(R.drawable.icon_permission_camera_unselect);
            getBinding().tvCamera.setTextColor(Color.parseColor("#333333"));
            getBinding().ivCameraStatus.setImageResource(R.drawable.icon_permission_disable);
            getBinding().layoutCamera.setBackgroundResource(R.drawable.shape_bg_permission_unselect);
        }
        //麦克风权限更新
        boolean hasMicPermission = PermissionHelper.hasPermissions(requireContext(), new String[]{Manifest.permission.RECORD_AUDIO});
        if (hasMicPermission) {
            getBinding().ivMicrophone.setImageResource(R.drawable.icon_permission_mic_select);
            getBinding().tvMicrophone.setTextColor(Color.parseColor("#7E00FF"));
            getBinding().ivMicrophoneStatus.setImageResource(R.drawable.icon_permission_enable);
            getBinding().layoutMicrophone.setBackgroundResource(R.drawable.shape_bg_permission_selected);
        } else {
            getBinding().ivMicrophone.setImageResource(R.drawable.icon_permission_mic_unselect);
            getBinding().tvMicrophone.setTextColor(Color.parseColor("#333333"));
            getBinding().ivMicrophoneStatus.setImageResource(R.drawable.icon_permission_disable);
            getBinding().layoutMicrophone.setBackgroundResource(R.drawable.shape_bg_permission_unselect);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        //更新最新的权限状态
        updatePermissionStatus();
        // If the fragment has no activity, the flag stays false and the request is tried again on
        // the next resume.
        Activity activity = getActivity();
        //恢复时顺带申请相应的权限，若结果为true则再次更新状态
        // The request is made on the first resume only, so closing the system prompt does not
        // bring it straight back.
        if (activity != null && !permissionsRequested) {
            // The flag is set before the call, so it stays set whatever checkAndRequest returns.
            permissionsRequested = true;
            if (PermissionHelper.checkAndRequest(requireActivity(), PERMISSIONS, requestCode)) {
                updatePermissionStatus();
            }
        }
    }


    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        //关闭弹窗时结束所在的Activity
        VideoChatImListener activityHolder = this.activityHolder;
        // This runs for every dismissal that reaches onDismiss, including an outside touch or back
        // press, not just a button tap.
        if (activityHolder != null) activityHolder.activity.finish();
    }
}
