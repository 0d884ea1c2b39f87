/*
 * Keeps the bind-bank dialog's submit button in step with its OTP field. After every edit, the
 * button is enabled only when the field holds something besides whitespace.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bw.anchor.incomeindia.bank.dialog.BindBankDialog;

/** BindBankDialog's OTP field (kind 3): submit is enabled once an OTP is entered. */
public final class FieldTextWatcher implements TextWatcher {
    public final int kind;
    public final BindBankDialog dialog;

    public FieldTextWatcher(int kind, BindBankDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The text is trimmed before the check, so "   " counts as empty and submit stays disabled
     * until a non-blank character is typed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        ((DialogBindBankBinding) dialog.getBinding()).tvSubmit.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
    }
}
