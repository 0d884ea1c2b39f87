/*
 * Runs the startup permission gate: a dialog that cannot be cancelled by back or outside taps,
 * with six status rows (camera, microphone, storage, location, floating window, popup) plus a
 * clickable notification row. createBinding checks the 27 views the layout needs, and
 * onViewCreated locks the dialog and draws the rows. onResume redraws the rows every time and, on
 * the first resume only, asks the system for the runtime permissions. checkAndProceed walks the
 * grants in a fixed order and calls SplashActivity.continueStartup through splashRef once all of
 * its checks pass; dismissing the dialog also calls continueStartup.
 */
package com.bw.vv.splash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.splash.SplashActivity;
import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import unnamed.DeviceChecks;
import unnamed.DialogCheckPermissionBinding;
import unnamed.DialogKeyListener;
import unnamed.FloatingPermission;
import unnamed.Logger2;
import unnamed.MultiTypeHandler;
import unnamed.PermissionClickListener;
import unnamed.PermissionHelper;
import unnamed.ViewUtils;
import unnamed.WorkManagerUtils;

public final class CheckPermissionDialog extends BaseCommonDialog<DialogCheckPermissionBinding> {

    /**
     * Set by the owner; when non-null, its target is cast to SplashActivity, so it must hold one
     * or a ClassCastException follows. If it is left null, neither checkAndProceed nor onDismiss
     * resumes startup.
     */
    public MultiTypeHandler splashRef;

    /**
     * Request code handed to PermissionHelper.checkAndRequest on the first resume.
     */
    public final int requestCode = 23;

    /**
     * Latches on the first onResume that has an activity, so the system request runs once per
     * dialog instance even though onResume recurs, e.g. after another screen closes.
     */
    private boolean permissionsRequested;


    /**
     * Chosen once at class load by SDK level. TIRAMISU and up asks for fine and coarse location,
     * the three READ_MEDIA kinds, camera and audio (7 entries); older releases replace the media
     * trio with WRITE_EXTERNAL_STORAGE (5 entries). onResume and checkAndProceed both use this
     * array.
     */
    public static final String[] permissions;
    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO",
                    "android.permission.READ_MEDIA_VIDEO", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        } else {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        }
    }

    @Override
    public final DialogCheckPermissionBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent and later cast to ConstraintLayout to serve as the binding
        // root.
        View view = inflater.inflate(R.layout.dialog_check_permission, null, false);
        // 校验布局中必需的控件，缺失时报错
        int missingId = R.id.ivCamera;
        // The chain checks 27 views in a fixed order. Before each lookup, missingId is set to the
        // id about to be read, so if e.g. ivLocation (the fifth) is absent the chain stops there
        // with missingId = R.id.ivLocation.
        AppCompatImageView ivCamera = (AppCompatImageView) ViewUtils.findView(R.id.ivCamera, view);
        if (ivCamera != null) {
            missingId = R.id.ivCameraStatus;
            AppCompatImageView ivCameraStatus = (AppCompatImageView) ViewUtils.findView(R.id.ivCameraStatus, view);
            if (ivCameraStatus != null) {
                missingId = R.id.ivFloating;
                AppCompatImageView ivFloating = (AppCompatImageView) ViewUtils.findView(R.id.ivFloating, view);
                if (ivFloating != null) {
                    missingId = R.id.ivFloatingStatus;
                    AppCompatImageView ivFloatingStatus = (AppCompatImageView) ViewUtils.findView(R.id.ivFloatingStatus, view);
                    if (ivFloatingStatus != null) {
                        missingId = R.id.ivLocation;
                        AppCompatImageView ivLocation = (AppCompatImageView) ViewUtils.findView(R.id.ivLocation, view);
                        if (ivLocation != null) {
                            missingId = R.id.ivLocationStatus;
                            AppCompatImageView ivLocationStatus = (AppCompatImageView) ViewUtils.findView(R.id.ivLocationStatus, view);
                            if (ivLocationStatus != null) {
                                missingId = R.id.ivMicrophone;
                                AppCompatImageView ivMicrophone = (AppCompatImageView) ViewUtils.findView(R.id.ivMicrophone, view);
                                if (ivMicrophone != null) {
                                    missingId = R.id.ivMicrophoneStatus;
                                    AppCompatImageView ivMicrophoneStatus = (AppCompatImageView) ViewUtils.findView(R.id.ivMicrophoneStatus, view);
                                    if (ivMicrophoneStatus != null) {
                                        missingId = R.id.ivPopup;
                                        AppCompatImageView ivPopup = (AppCompatImageView) ViewUtils.findView(R.id.ivPopup, view);
                                        if (ivPopup != null) {
                                            missingId = R.id.ivPopupStatus;
                                            AppCompatImageView ivPopupStatus = (AppCompatImageView) ViewUtils.findView(R.id.ivPopupStatus, view);
                                            if (ivPopupStatus != null) {
                                                missingId = R.id.ivStorage;
                                                AppCompatImageView ivStorage = (AppCompatImageView) ViewUtils.findView(R.id.ivStorage, view);
                                                if (ivStorage != null) {
                                                    missingId = R.id.ivStorageStatus;
                                                    AppCompatImageView ivStorageStatus = (AppCompatImageView) ViewUtils.findView(R.id.ivStorageStatus, view);
                                                    if (ivStorageStatus != null) {
                                                        missingId = R.id.layoutCamera;
                                                        ConstraintLayout layoutCamera = (ConstraintLayout) ViewUtils.findView(R.id.layoutCamera, view);
                                                        if (layoutCamera != null) {
                                                            missingId = R.id.layoutFloating;
                                                            ConstraintLayout layoutFloating = (ConstraintLayout) ViewUtils.findView(R.id.layoutFloating, view);
                                                            if (layoutFloating != null) {
                                                                missingId = R.id.layoutLocation;
                                                                ConstraintLayout layoutLocation = (ConstraintLayout) ViewUtils.findView(R.id.layoutLocation, view);
                                                                if (layoutLocation != null) {
                                                                    missingId = R.id.layoutMicrophone;
                                                                    ConstraintLayout layoutMicrophone = (ConstraintLayout) ViewUtils.findView(R.id.layoutMicrophone, view);
                                                                    if (layoutMicrophone != null) {
                                                                        missingId = R.id.layoutNotification;
                                                                        ConstraintLayout layoutNotification = (ConstraintLayout) ViewUtils.findView(R.id.layoutNotification, view);
                                                                        if (layoutNotification != null) {
                                                                            missingId = R.id.layoutPopup;
                                                                            ConstraintLayout layoutPopup = (ConstraintLayout) ViewUtils.findView(R.id.layoutPopup, view);
                                                                            if (layoutPopup != null) {
                                                                                missingId = R.id.layoutStorage;
                                                                                ConstraintLayout layoutStorage = (ConstraintLayout) ViewUtils.findView(R.id.layoutStorage, view);
                                                                                if (layoutStorage != null) {
                                                                                    missingId = R.id.tvCamera;
                                                                                    AppCompatTextView tvCamera = (AppCompatTextView) ViewUtils.findView(R.id.tvCamera, view);
                                                                                    if (tvCamera != null) {
                                                                                        missingId = R.id.tvFloating;
                                                                                        AppCompatTextView tvFloating = (AppCompatTextView) ViewUtils.findView(R.id.tvFloating, view);
                                                                                        if (tvFloating != null) {
                                                                                            missingId = R.id.tvLocation;
                                                                                            AppCompatTextView tvLocation = (AppCompatTextView) ViewUtils.findView(R.id.tvLocation, view);
                                                                                            if (tvLocation != null) {
                                                                                                missingId = R.id.tvMicrophone;
                                                                                                AppCompatTextView tvMicrophone = (AppCompatTextView) ViewUtils.findView(R.id.tvMicrophone, view);
                                                                                                if (tvMicrophone != null) {
                                                                                                    missingId = R.id.tvPopup;
                                                                                                    AppCompatTextView tvPopup = (AppCompatTextView) ViewUtils.findView(R.id.tvPopup, view);
                                                                                                    if (tvPopup != null) {
                                                                                                        missingId = R.id.tvStorage;
                                                                                                        AppCompatTextView tvStorage = (AppCompatTextView) ViewUtils.findView(R.id.tvStorage, view);
                                                                                                        if (tvStorage != null) {
                                                                                                            missingId = R.id.tvTitle;
                                                                                                            // tvTitle must exist but is not kept; it is the only
                                                                                                            // checked view that is not passed to the binding
                                                                                                            // constructor.
                                                                                                            if ((AppCompatTextView) ViewUtils.findView(R.id.tvTitle, view) != null) {
                                                                                                                missingId = R.id.tvTurn;
                                                                                                                AppCompatTextView tvTurn = (AppCompatTextView) ViewUtils.findView(R.id.tvTurn, view);
                                                                                                                if (tvTurn != null) {
                                                                                                                    return new DialogCheckPermissionBinding((ConstraintLayout) view, ivCamera,
                                                                                                                            ivCameraStatus, ivFloating, ivFloatingStatus, ivLocation, ivLocationStatus,
                                                                                                                            ivMicrophone, ivMicrophoneStatus, ivPopup, ivPopupStatus, ivStorage,
                                                                                                                            ivStorageStatus, layoutCamera, layoutFloating, layoutLocation,
                                                                                                                            layoutMicrophone, layoutNotification, layoutPopup, layoutStorage,
                                                                                                                            tvCamera, tvFloating, tvLocation, tvMicrophone, tvPopup,
                                                                                                                            tvStorage, tvTurn);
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
                }
            }
        }
        // Reached only when a lookup fails; logs the full resource name named by missingId and
        // returns null instead of a binding.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Redraws the six status rows from the current grant state, so it can run any number of times:
     * once from onViewCreated and on each onResume. Each row has two looks. Granted uses the
     * unselect icon, #333333 text, the enable badge and the selected background; missing uses the
     * select icon, #FF4D67 text, the disable badge and the unselect background. requireContext
     * throws when the dialog is detached, so call this only while the dialog is attached and its
     * binding exists.
     */
    public final void updatePermissionStatus() {
        // Camera row: one check on CAMERA.
        if (PermissionHelper.hasPermissions(requireContext(), new String[]{"android.permission.CAMERA"})) {
            getBinding().ivCamera.setImageResource(R.drawable.icon_permission_camera_unselect);
            getBinding().tvCamera.setTextColor(Color.parseColor("#333333"));
            getBinding().ivCameraStatus.setImageResource(R.drawable.icon_permission_enable);
            getBinding().layoutCamera.setBackgroundResource(R.drawable.shape_bg_permission_selected);
        } else {
            getBinding().ivCamera.setImageResource(R.drawable.icon_permission_camera_select);
            getBinding().tvCamera.setTextColor(Color.parseColor("#FF4D67"));
            getBinding().ivCameraStatus.setImageResource(R.drawable.icon_permission_disable);
            getBinding().layoutCamera.setBackgroundResource(R.drawable.shape_bg_permission_unselect);
        }
        // The microphone row follows the same pattern, checking RECORD_AUDIO.
        if (PermissionHelper.hasPermissions(requireContext(), new String[]{"android.permission.RECORD_AUDIO"})) {
            getBinding().ivMicrophone.setImageResource(R.drawable.icon_permission_mic_unselect);
            getBinding().tvMicrophone.setTextColor(Color.parseColor("#333333"));
            getBinding().ivMicrophoneStatus.setImageResource(R.drawable.icon_permission_enable);
            getBinding().layoutMicrophone.setBackgroundResource(R.drawable.shape_bg_permission_selected);
        } else {
            getBinding().ivMicrophone.setImageResource(R.drawable.icon_permission_mic_select);
            getBinding().tvMicrophone.setTextColor(Color.parseColor("#FF4D67"));
            getBinding().ivMicrophoneStatus.setImageResource(R.drawable.icon_permission_disable);
            getBinding().layoutMicrophone.setBackgroundResource(R.drawable.shape_bg_permission_unselect);
        }
        // Storage counts as granted if either the legacy WRITE_EXTERNAL_STORAGE check or the
        // READ_MEDIA image, audio and video check passes, so the row works with whichever set the
        // permissions array requested for this SDK level.
        if (PermissionHelper.hasPermissions(requireContext(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                || PermissionHelper.hasPermissions(requireContext(), new String[]{"android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"})) {
            getBinding().ivStorage.setImageResource(R.drawable.icon_permission_storage_unselect);
            getBinding().tvStorage.setTextColor(Color.parseColor("#333333"));
            getBinding().ivStorageStatus.setImageResource(R.drawable.icon_permission_enable);
            getBinding().layoutStorage.setBackgroundResource(R.drawable.shape_bg_permission_selected);
        } else {
            getBinding().ivStorage.setImageResource(R.drawable.icon_permission_storage_select);
            getBinding().tvStorage.setTextColor(Color.parseColor("#FF4D67"));
            getBinding().ivStorageStatus.setImageResource(R.drawable.icon_permission_disable);
            getBinding().layoutStorage.setBackgroundResource(R.drawable.shape_bg_permission_unselect);
        }
        // The location row passes fine and coarse location together in one call.
        if (PermissionHelper.hasPermissions(requireContext(),
                new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})) {
            getBinding().ivLocation.setImageResource(R.drawable.icon_permission_location_unselect);
            getBinding().tvLocation.setTextColor(Color.parseColor("#333333"));
            getBinding().ivLocationStatus.setImageResource(R.drawable.icon_permission_enable);
            getBinding().layoutLocation.setBackgroundResource(R.drawable.shape_bg_permission_selected);
        } else {
            getBinding().ivLocation.setImageResource(R.drawable.icon_permission_location_select);
            getBinding().tvLocation.setTextColor(Color.parseColor("#FF4D67"));
            getBinding().ivLocationStatus.setImageResource(R.drawable.icon_permission_disable);
            getBinding().layoutLocation.setBackgroundResource(R.drawable.shape_bg_permission_unselect);
        }

        // The floating row is hidden where isFloatingExempt holds, which matches checkAndProceed
        // skipping the floating request in that case; the row's colours below are set either way.
        if (DeviceChecks.isFloatingExempt()) {
            getBinding().layoutFloating.setVisibility(View.GONE);
        } else {
            getBinding().layoutFloating.setVisibility(View.VISIBLE);
        }

        // Floating state comes from FloatingPermission.isGranted, not from the runtime permissions
        // array.
        if (FloatingPermission.isGranted()) {
            getBinding().ivFloating.setImageResource(R.drawable.icon_permission_floating_unselect);
            getBinding().tvFloating.setTextColor(Color.parseColor("#333333"));
            getBinding().ivFloatingStatus.setImageResource(R.drawable.icon_permission_enable);
            getBinding().layoutFloating.setBackgroundResource(R.drawable.shape_bg_permission_selected);
        } else {
            getBinding().ivFloating.setImageResource(R.drawable.icon_permission_floating_select);
            getBinding().tvFloating.setTextColor(Color.parseColor("#FF4D67"));
            getBinding().ivFloatingStatus.setImageResource(R.drawable.icon_permission_disable);
            getBinding().layoutFloating.setBackgroundResource(R.drawable.shape_bg_permission_unselect);
        }

        // The popup row is visible only where requiresAppOpsCheck holds; its state is drawn
        // either way.
        if (DeviceChecks.requiresAppOpsCheck()) {
            getBinding().layoutPopup.setVisibility(View.VISIBLE);
        } else {
            getBinding().layoutPopup.setVisibility(View.GONE);
        }
        Context context = requireContext();
        // Popup state is read from WorkManagerUtils.hasOverlayPermission, the same check that
        // checkAndProceed applies last.
        if (WorkManagerUtils.hasOverlayPermission(context)) {
            getBinding().ivPopup.setImageResource(R.drawable.icon_permission_popup_unselect);
            getBinding().tvPopup.setTextColor(Color.parseColor("#333333"));
            getBinding().ivPopupStatus.setImageResource(R.drawable.icon_permission_enable);
            getBinding().layoutPopup.setBackgroundResource(R.drawable.shape_bg_permission_selected);
        } else {
            getBinding().ivPopup.setImageResource(R.drawable.icon_permission_popup_select);
            getBinding().tvPopup.setTextColor(Color.parseColor("#FF4D67"));
            getBinding().ivPopupStatus.setImageResource(R.drawable.icon_permission_disable);
            getBinding().layoutPopup.setBackgroundResource(R.drawable.shape_bg_permission_unselect);
        }
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setCancelable(false) and setCanceledOnTouchOutside(false) stop back presses and outside
        // taps from cancelling the dialog, and a DialogKeyListener is attached as well; each
        // getDialog result is null-checked separately.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            dialog1.setCanceledOnTouchOutside(false);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setOnKeyListener(new DialogKeyListener(0));
        }

        // Draws the rows as soon as the view exists, before the first onResume.
        updatePermissionStatus();

        // Both listeners receive this dialog and differ only in the second argument: 0 for the
        // notification row and 1 for tvTurn.
        getBinding().layoutNotification.setOnClickListener(new PermissionClickListener(this, 0));

        getBinding().tvTurn.setOnClickListener(new PermissionClickListener(this, 1));

    }



    /**
     * Runs the checks in a fixed order and returns at the first that fails, so one call starts at
     * most one prompt. Missing runtime permissions go to handleDenied, a missing floating grant on
     * a non-exempt device goes to FloatingPermission.request, and a missing overlay grant goes to
     * handleDenied again. Example: with all runtime permissions granted but floating off on a
     * non-exempt device, the call requests floating and returns without resuming startup.
     */
    public final void checkAndProceed() {
        // A detached dialog returns at once, which keeps the requireContext calls below from
        // throwing.
        if (getContext() != null) {
            // Checks the whole SDK-specific permissions array in one call.
            if (!PermissionHelper.hasPermissions(requireContext(), permissions)) {
                PermissionHelper.handleDenied(requireContext());
                return;
            }
            if (!FloatingPermission.isGranted() && !DeviceChecks.isFloatingExempt()) {
                FloatingPermission.request();
                return;
            }
            Context context = requireContext();
            if (!WorkManagerUtils.hasOverlayPermission(context)) {
                PermissionHelper.handleDenied(requireContext());
                return;
            }

            // Startup continues only after all three checks pass, and only if splashRef was set.
            if (splashRef != null) {
                SplashActivity activity = (SplashActivity) splashRef.target;
                int i = SplashActivity.DEFAULT_FLAGS;
                activity.continueStartup();
            }
        }
    }

    /**
     * Refreshes the rows on every resume, so grants made while the dialog was in the background
     * show up. The system request is made only on the first resume that has an activity, and when
     * checkAndRequest returns true the rows are drawn once more.
     */
    @Override
    public final void onResume() {
        super.onResume();
        updatePermissionStatus();
        if (getActivity() != null && !permissionsRequested) {
            // Set before the request, so any later resume, including one after the request's own
            // screen closes, skips the request.
            permissionsRequested = true;
            if (PermissionHelper.checkAndRequest(requireActivity(), permissions, requestCode)) {
                updatePermissionStatus();
            }
        }
    }

    /**
     * Any dismissal, not only one after checkAndProceed succeeds, calls continueStartup when
     * splashRef is set.
     */
    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (splashRef != null) {
            SplashActivity activity = (SplashActivity) splashRef.target;
            int i = SplashActivity.DEFAULT_FLAGS;
            activity.continueStartup();
        }
    }

}
