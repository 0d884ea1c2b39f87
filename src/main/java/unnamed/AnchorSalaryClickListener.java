/*
 * Handles clicks on the salary screen's option picker, with the behaviour chosen by an action code
 * fixed at construction. Code 0 first asks the picker to return its data and then dismisses it,
 * and every other code only dismisses it. Both paths read the activity's picker field at click
 * time and skip any call when the field is null.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bw.anchor.agency.AgencySalaryAnchorActivity;

public final class AnchorSalaryClickListener implements View.OnClickListener {
    public final int action;
    public final AgencySalaryAnchorActivity activity;

    public AnchorSalaryClickListener(AgencySalaryAnchorActivity agencySalaryAnchorActivity, int i) {
        this.action = i;
        this.activity = agencySalaryAnchorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AgencySalaryAnchorActivity agencySalaryAnchorActivity = this.activity;
        // Any action other than 0 falls to the default branch, so action 1 or -1 only closes the
        // picker without returning a selection.
        switch (i) {
            case 0:
                OptionsPickerView pickerDialogController = agencySalaryAnchorActivity.pickerDialog;
                if (pickerDialogController != null) {
                    pickerDialogController.returnData();
                }
                // The field is read again after returnData, and if it is null by then the dismiss
                // is skipped.
                OptionsPickerView pickerDialogController2 = agencySalaryAnchorActivity.pickerDialog;
                if (pickerDialogController2 != null) {
                    pickerDialogController2.dismiss();
                }
                return;
            default:
                OptionsPickerView pickerDialogController3 = agencySalaryAnchorActivity.pickerDialog;
                if (pickerDialogController3 != null) {
                    pickerDialogController3.dismiss();
                }
                return;
        }
    }
}
