/*
 * Handles the bank account form's taps. Kind 0 only hides the keyboard; any other kind validates
 * the form and, if it passes, opens BindBankDialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.bw.anchor.incomeindia.bank.EditBankAccountActivity;
import com.bw.anchor.incomeindia.bank.dialog.BindBankDialog;

import java.util.regex.Pattern;

/**
 * EditBankAccountActivity's taps: 0 the background hides the keyboard; 1 submit checks the account number (9-18 digits)
 * and the IFSC (4 letters, 0, 6 letters or digits), shows the warning of a wrong one, else opens BindBankDialog with the
 * four details for the OTP.
 */
public final class EditBankClickListener implements View.OnClickListener {
    /**
     * matches() must cover the whole string. So "123456789" (9 digits) passes, while 8 or 19
     * digits, or any space inside, fail.
     */
    public static final Pattern ACCOUNT_NO = Pattern.compile("\\d{9,18}");
    /**
     * Checked against upper-cased text, so "abcd0123xyz" becomes "ABCD0123XYZ" and matches: four
     * letters, 0, then six letters or digits.
     */
    public static final Pattern IFSC = Pattern.compile("[A-Z]{4}0[A-Z0-9]{6}");
    public final EditBankAccountActivity activity;
    public final int kind;

    public EditBankClickListener(EditBankAccountActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.hideKeyboard();
            return;
        }
        ActivityEditBankBinding binding = activity.getBinding();
        // String.valueOf turns a null Editable into the text "null", which then fails the digit
        // check.
        String accountNo = String.valueOf(binding.etAccount.getText()).trim();
        String ifsc = String.valueOf(binding.etIFSC.getText()).trim().toUpperCase();
        boolean accountOk = ACCOUNT_NO.matcher(accountNo).matches(), ifscOk = IFSC.matcher(ifsc).matches();
        // Both warnings are reset on every submit, so a corrected field's warning hides even while
        // the other field is still wrong.
        binding.tvAccountWarning.setVisibility(accountOk ? View.GONE : View.VISIBLE);
        binding.tvIFSCWarning.setVisibility(ifscOk ? View.GONE : View.VISIBLE);
        if (!accountOk || !ifscOk) return;
        Bundle args = new Bundle();
        args.putString("accountNo", accountNo);
        // Bank name and full name are only trimmed, not checked, so empty values still reach the
        // dialog.
        args.putString("bankName", String.valueOf(binding.etBankName.getText()).trim());
        args.putString("fullName", String.valueOf(binding.etFullName.getText()).trim());
        args.putString("ifsc", ifsc);
        BindBankDialog dialog = new BindBankDialog();
        dialog.setArguments(args);
        // The activity is set as the dialog's listener before the dialog is shown.
        dialog.listener = activity;
        dialog.show(activity.getSupportFragmentManager(), "BindBankDialog");
    }
}
