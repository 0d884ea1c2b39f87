package unnamed;

import android.view.View;

import com.bw.widget.dialog.CommonDialog;

/**
 * Button 0 is the negative button and 1 the positive one: each calls its listener from the
 * dialog's params, if set, and then dismisses the dialog.
 */
public final class CommonDialogClickListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final int button;

    public CommonDialogClickListener(CommonDialog dialog, int button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        CommonDialogParams params = dialog.params;
        View.OnClickListener listener = button == 1 ? params.positiveListener : params.negativeListener;
        if (listener != null) {
            listener.onClick(view);
        }
        dialog.dismissAllowingStateLoss();
    }
}
