package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bw.clive.login.PhoneLoginFragment;

// Mode 0 watches the phone field: "get code" is enabled for a number while no countdown runs. Mode 1 watches the
// code field: login is enabled once both the number and the code are filled in.
public final class PhoneTextWatcher implements TextWatcher {
    public final PhoneLoginFragment fragment;
    public final int mode;

    public PhoneTextWatcher(PhoneLoginFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        PhoneLoginFragmentBinding binding = fragment.binding;
        if (mode == 0) {
            binding.btnGetOtp.setEnabled(!TextUtils.isEmpty(s) && !fragment.loginEnabled);
        }
        binding.btnLogin.setEnabled(!TextUtils.isEmpty(binding.etPhone.getText()) && !TextUtils.isEmpty(binding.etOtp.getText()));
    }
}
