/*
 * Holds the views of the call-permission dialog as final fields: for the camera and for the
 * microphone, a row layout, an icon, a status icon and a label, plus a text for the allow action.
 * The constructor only stores what it is given, and getRoot returns the root layout.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

// Views of dialog_open_call_permission that OpenCallPermissionDialog uses.
public final class OpenCallPermissionBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivCamera, ivCameraStatus, ivMicrophone, ivMicrophoneStatus;
    public final ConstraintLayout layoutCamera, layoutMicrophone;
    public final AppCompatTextView tvCamera, tvMicrophone, tvToAllow;

    /**
     * Argument order matters because several parameters share a type: the four images come first,
     * then the two row layouts, then the three texts, matching the field order.
     */
    public OpenCallPermissionBinding(ConstraintLayout root, AppCompatImageView ivCamera, AppCompatImageView ivCameraStatus,
            AppCompatImageView ivMicrophone, AppCompatImageView ivMicrophoneStatus, ConstraintLayout layoutCamera,
            ConstraintLayout layoutMicrophone, AppCompatTextView tvCamera, AppCompatTextView tvMicrophone, AppCompatTextView tvToAllow) {
        this.root = root;
        this.ivCamera = ivCamera;
        this.ivCameraStatus = ivCameraStatus;
        this.ivMicrophone = ivMicrophone;
        this.ivMicrophoneStatus = ivMicrophoneStatus;
        this.layoutCamera = layoutCamera;
        this.layoutMicrophone = layoutMicrophone;
        this.tvCamera = tvCamera;
        this.tvMicrophone = tvMicrophone;
        this.tvToAllow = tvToAllow;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
