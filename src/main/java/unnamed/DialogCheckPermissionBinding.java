/*
 * Holds the permission check dialog's views as typed fields, so callers reach them without looking
 * them up. Six permission rows (camera, floating, location, microphone, popup, storage) each have
 * a container layout, an icon, a status icon and a label. Notification appears only as a layout,
 * and tvTurn stands alone. Every field is final and set once by the constructor, and getRoot hands
 * back the root layout.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

// Views of dialog_check_permission.
public final class DialogCheckPermissionBinding implements op6 {
    /**
     * The outermost layout, the one getRoot returns.
     */
    public final ConstraintLayout root;
    /**
     * Each permission has a pair of image views: the plain one (ivCamera) and its Status partner
     * (ivCameraStatus). The pattern repeats down to ivStorageStatus.
     */
    public final AppCompatImageView ivCamera;
    public final AppCompatImageView ivCameraStatus;
    public final AppCompatImageView ivFloating;
    public final AppCompatImageView ivFloatingStatus;
    public final AppCompatImageView ivLocation;
    public final AppCompatImageView ivLocationStatus;
    public final AppCompatImageView ivMicrophone;
    public final AppCompatImageView ivMicrophoneStatus;
    public final AppCompatImageView ivPopup;
    public final AppCompatImageView ivPopupStatus;
    public final AppCompatImageView ivStorage;
    public final AppCompatImageView ivStorageStatus;
    public final ConstraintLayout layoutCamera;
    public final ConstraintLayout layoutFloating;
    public final ConstraintLayout layoutLocation;
    public final ConstraintLayout layoutMicrophone;
    /**
     * Unlike the other layouts, the notification layout has no matching icon, status or text field
     * in this class.
     */
    public final ConstraintLayout layoutNotification;
    public final ConstraintLayout layoutPopup;
    public final ConstraintLayout layoutStorage;
    public final AppCompatTextView tvCamera;
    public final AppCompatTextView tvFloating;
    public final AppCompatTextView tvLocation;
    public final AppCompatTextView tvMicrophone;
    public final AppCompatTextView tvPopup;
    public final AppCompatTextView tvStorage;
    /**
     * tvTurn is the only text view with no icon or layout partner.
     */
    public final AppCompatTextView tvTurn;

    /**
     * Arguments are stored by position with no checks. Many share a type, so swapping two image
     * views, layouts or texts still compiles but wires the wrong view to the field.
     */
    public DialogCheckPermissionBinding(ConstraintLayout root, AppCompatImageView ivCamera, AppCompatImageView ivCameraStatus, AppCompatImageView ivFloating,
            AppCompatImageView ivFloatingStatus, AppCompatImageView ivLocation, AppCompatImageView ivLocationStatus, AppCompatImageView ivMicrophone,
            AppCompatImageView ivMicrophoneStatus, AppCompatImageView ivPopup, AppCompatImageView ivPopupStatus, AppCompatImageView ivStorage,
            AppCompatImageView ivStorageStatus, ConstraintLayout layoutCamera, ConstraintLayout layoutFloating, ConstraintLayout layoutLocation,
            ConstraintLayout layoutMicrophone, ConstraintLayout layoutNotification, ConstraintLayout layoutPopup, ConstraintLayout layoutStorage,
            AppCompatTextView tvCamera, AppCompatTextView tvFloating, AppCompatTextView tvLocation, AppCompatTextView tvMicrophone,
            AppCompatTextView tvPopup, AppCompatTextView tvStorage, AppCompatTextView tvTurn) {
        this.root = root;
        this.ivCamera = ivCamera;
        this.ivCameraStatus = ivCameraStatus;
        this.ivFloating = ivFloating;
        this.ivFloatingStatus = ivFloatingStatus;
        this.ivLocation = ivLocation;
        this.ivLocationStatus = ivLocationStatus;
        this.ivMicrophone = ivMicrophone;
        this.ivMicrophoneStatus = ivMicrophoneStatus;
        this.ivPopup = ivPopup;
        this.ivPopupStatus = ivPopupStatus;
        this.ivStorage = ivStorage;
        this.ivStorageStatus = ivStorageStatus;
        this.layoutCamera = layoutCamera;
        this.layoutFloating = layoutFloating;
        this.layoutLocation = layoutLocation;
        this.layoutMicrophone = layoutMicrophone;
        this.layoutNotification = layoutNotification;
        this.layoutPopup = layoutPopup;
        this.layoutStorage = layoutStorage;
        this.tvCamera = tvCamera;
        this.tvFloating = tvFloating;
        this.tvLocation = tvLocation;
        this.tvMicrophone = tvMicrophone;
        this.tvPopup = tvPopup;
        this.tvStorage = tvStorage;
        this.tvTurn = tvTurn;
    }

    /**
     * Satisfies op6 by returning root as a plain View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
