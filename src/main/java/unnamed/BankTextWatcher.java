/*
 * Runs after each edit of one bank field. The field code decides which warning to hide, and the
 * submit state is then recomputed from all four fields.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bw.anchor.incomeindia.bank.EditBankAccountActivity;

/** A bank field of EditBankAccountActivity changed (0 account, 1 IFSC, 2 full name, 3 bank name): its warning hides, submit follows the four fields. */
public final class BankTextWatcher implements TextWatcher {
    public final EditBankAccountActivity activity;
    public final int field;

    public BankTextWatcher(EditBankAccountActivity activity, int field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // These are two separate ifs, so codes 2 and 3 pass both and hide no warning.
        if (field == 0) activity.getBinding().tvAccountWarning.setVisibility(View.GONE);
        if (field == 1) activity.getBinding().tvIFSCWarning.setVisibility(View.GONE);
        // Runs for every field code, so editing any field can enable or disable submit.
        EditBankAccountActivity.updateSubmitEnabled(activity);
    }
}
