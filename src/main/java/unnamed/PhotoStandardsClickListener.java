package unnamed;

import android.view.View;

import com.bw.anchor.register.dialog.RegisterPhotoStandardsDialog;

/** The photo standards dialog's buttons: 0 closes it; 1 ("got it") closes it and opens the gallery through standardsCallback. */
public final class PhotoStandardsClickListener implements View.OnClickListener {
    private final RegisterPhotoStandardsDialog dialog;
    private final int action;

    public PhotoStandardsClickListener(RegisterPhotoStandardsDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
        if (action == 1 && dialog.standardsCallback != null) dialog.standardsCallback.openGallery();
    }
}
