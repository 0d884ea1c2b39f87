/*
 * Handles clicks on an AgencyPswActivity, where the action code picks one of four jobs: clear the
 * password field, clear the confirm field, submit the phone verification code, or submit a new
 * password. Each branch that reads the activity's binding first passes a null binding to
 * RuntimeChecks.throwUninitialized, so clicks are expected only after the activity has set
 * binding. Calls into the view model are skipped without notice when viewModel is null.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.bw.anchor.agency.AgencyPswActivity;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;

public final class AgencyPswClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 clears the password input, 1 clears the confirm input, 2
     * submits the verification code, and any other value saves the password.
     */
    public final int action;
    public final AgencyPswActivity activity;

    public AgencyPswClickListener(AgencyPswActivity agencyPswActivity, int i) {
        this.action = i;
        this.activity = agencyPswActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AgencyPswActivity agencyPswActivity = this.activity;
        switch (i) {
            case 0:
                {
                    AgencyPswBinding binding = agencyPswActivity.binding;
                    if (binding == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    Editable text = ((AppCompatEditText) binding.passwordInput).getText();
                    // getText() on an EditText can return null, so clearing is skipped in that
                    // case instead of failing.
                    if (text != null) {
                        text.clear();
                    }
                    return;
                }
            case 1:
                {
                    AgencyPswBinding binding = agencyPswActivity.binding;
                    if (binding == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    Editable text = ((AppCompatEditText) binding.confirmInput).getText();
                    if (text != null) {
                        text.clear();
                    }
                    return;
                }
            case 2:
                // TextUtils.isEmpty is true for both null and "", so without a phone number the
                // click does nothing.
                if (!TextUtils.isEmpty(agencyPswActivity.phone)) {
                    AgencyPswBinding binding = agencyPswActivity.binding;
                    if (binding == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // The code is sent as typed, even when it is empty; only the phone number is
                    // checked before the request.
                    String code = ((EditText) binding.codeInput).getText().toString();
                    AgencyViewModel agencyViewModel = agencyPswActivity.viewModel;
                    if (agencyViewModel != null) {
                        String phone = agencyPswActivity.phone;
                        // getClass() throws NullPointerException if phone is null when it is read
                        // here, before requireVerifyPhone is reached.
                        phone.getClass();
                        agencyViewModel.requireVerifyPhone(phone, code);
                    }
                }
                return;
            default:
                {
                    AgencyPswBinding binding = agencyPswActivity.binding;
                    if (binding == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String obj = String.valueOf(((AppCompatEditText) binding.passwordInput).getText());
                    AgencyPswBinding binding2 = agencyPswActivity.binding;
                    if (binding2 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String obj2 = String.valueOf(((AppCompatEditText) binding2.confirmInput).getText());
                    // An empty password ends the click with no toast. For example, "abc" and "abd"
                    // show the mismatch toast, while "abc" and "abc" call updatePSw("abc").
                    if (!TextUtils.isEmpty(obj)) {
                        if (!obj.equals(obj2)) {
                            ToastUtil.show(0, "Passwords do not match.");
                        } else {
                            AgencyViewModel agencyViewModel = agencyPswActivity.viewModel;
                            if (agencyViewModel != null) {
                                agencyViewModel.updatePSw(obj2);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
