package unnamed;

import android.view.View;

import com.bw.anchor.mine.dialog.ReviewConfirmDialog;

/** ReviewConfirmDialog's buttons: 0 yes (tells the listener, then closes), 1 close and 2 no (close only). */
public final class ReviewConfirmClickListener implements View.OnClickListener {
    private final ReviewConfirmDialog dialog;
    private final int kind;

    public ReviewConfirmClickListener(ReviewConfirmDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0 && dialog.listener != null) {
            dialog.listener.onConfirm();
        }
        dialog.dismissAllowingStateLoss();
    }
}
