/*
 * Turns a click on a bottom confirm dialog's button into its result: action 0 calls the dialog's
 * confirm listener, when one is set, and then closes the dialog, while any other action value
 * closes it without calling anything.
 */
package unnamed;

import android.view.View;

import com.bw.widget.dialog.BaseBottomConfirmDialog;

public final class DialogButtonListener implements View.OnClickListener
{
    /**
     * Fixed when the listener is built; 0 acts as confirm and every other value acts as cancel.
     */
    public final int action;
    public final BaseBottomConfirmDialog dialog;

    public DialogButtonListener(final BaseBottomConfirmDialog baseBottomConfirmDialog, final int action) {
        this.action = action;
        this.dialog = baseBottomConfirmDialog;
    }

    @Override
    public final void onClick(final View view) {
        final BaseBottomConfirmDialog baseBottomConfirmDialog = this.dialog;
        switch (this.action) {
            case 0: {
                final ConfirmListener confirmListener = baseBottomConfirmDialog.confirmListener;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                baseBottomConfirmDialog.dismissAllowingStateLoss();
                return;
            }
            default:
                baseBottomConfirmDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
