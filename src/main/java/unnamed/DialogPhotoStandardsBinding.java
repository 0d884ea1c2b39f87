/*
 * Holds the photo standards dialog's root layout and its two image views, ivClose and ivKnow, as
 * final fields set by the constructor. getRoot returns the root as a View.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

// Views of dialog_photo_standards.
public final class DialogPhotoStandardsBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivKnow;

    public DialogPhotoStandardsBinding(ConstraintLayout root, AppCompatImageView ivClose, AppCompatImageView ivKnow) {
        this.root = root;
        this.ivClose = ivClose;
        this.ivKnow = ivKnow;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
