/*
 * One listener class serves all three rows of the report-or-block sheet, told apart by action.
 * Each tap reads the sheet's target user, may open a follow-up dialog on the sheet's activity, and
 * then closes the sheet.
 */
package unnamed;

import android.view.View;

import com.bw.anchor.im.blacklist.dialog.BlockDialog;
import com.bw.anchor.im.blacklist.dialog.ReportBlockDialog;
import com.bw.anchor.im.blacklist.dialog.ReportDialog;

/** The report-or-block sheet's rows: 0 opens the report dialog, 1 the block dialog, both for the sheet's user; 2 (cancel) only closes the sheet. */
public final class ReportBlockDialogClickListener implements View.OnClickListener {
    public final ReportBlockDialog dialog;
    public final int action;

    public ReportBlockDialogClickListener(ReportBlockDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // A sheet with no view model passes a null user to the follow-up dialog.
        Object user = dialog.viewModel == null ? null : dialog.viewModel.target;
        switch (action) {
            case 0: {
                ReportDialog reportDialog = new ReportDialog();
                reportDialog.viewModel = new ComponentWrapper(12, user);
                // requireActivity throws if the sheet is no longer attached, so the follow-up
                // dialog is shown before the sheet is dismissed below.
                DialogShower.show(reportDialog, null, dialog.requireActivity());
                break;
            }
            case 1: {
                BlockDialog blockDialog = new BlockDialog();
                blockDialog.viewModel = new MultiTypeHandler(12, user);
                DialogShower.show(blockDialog, null, dialog.requireActivity());
                break;
            }
            default:
        }
        // Runs after every action, so the sheet closes whether or not a follow-up dialog opened.
        dialog.dismissAllowingStateLoss();
    }
}
