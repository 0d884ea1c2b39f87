/*
 * One listener class serves the bind-bank dialog's three buttons, branching on the kind fixed at
 * construction and handing the work to the dialog's view model.
 */
package unnamed;

import android.view.View;

import com.bw.anchor.incomeindia.bank.dialog.BindBankDialog;

/** BindBankDialog's taps: 0 get OTP, 1 bind with the OTP entered, 2 close. */
public final class BindBankClickListener implements View.OnClickListener {
    public final BindBankDialog dialog;
    public final int kind;

    public BindBankClickListener(BindBankDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.viewModel.sendCode();
                return;
            case 1:
                // The trimmed code is sent together with the account number, bank, name and IFSC
                // that the dialog already holds.
                String code = String.valueOf(((DialogBindBankBinding) dialog.getBinding()).etCode.getText()).trim();
                dialog.viewModel.bind(code, dialog.accountNo, dialog.bankName, dialog.fullName, dialog.ifsc);
                return;
            // Any kind other than 0 or 1 closes the dialog.
            default:
                dialog.dismissAllowingStateLoss();
        }
    }
}
