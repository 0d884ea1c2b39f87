/*
 * Each click reads the fragment's binding and view model afresh, then branches on kind; only kind
 * 3 reaches the network, through loginViewModel.registerAndLogin, with the coordinates the
 * fragment holds.
 */
package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bw.anchor.pojo.RegisterInfo;
import com.bw.clive.login.LoginViewModel;
import com.bw.clive.login.UidFragment;

// UidFragment's clicks: 0 shows or hides the password, 1 clears the id, 3 signs in with id and password (keeping
// them for next time while "save password" is checked), 2 and 4 go back to the login choices.
public final class UidClickHandler implements View.OnClickListener {
    public final UidFragment fragment;
    public final int kind;

    public UidClickHandler(UidFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LoginFragmentUidBinding binding = fragment.binding;
        LoginViewModel loginViewModel = fragment.loginViewModel;
        // The id field is binding.secondaryInput and the password field is binding.primaryInput,
        // both cast to EditText.
        EditText idInput = (EditText) binding.secondaryInput;
        EditText pswInput = (EditText) binding.primaryInput;
        switch (kind) {
            case 0: {
                // The view's selected flag records whether the password is shown; each tap flips
                // it and swaps the transformation to match.
                boolean show = !view.isSelected();
                view.setSelected(show);
                pswInput.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Puts the cursor back after the last character, e.g. at position 8 for an
                // eight-character password.
                pswInput.setSelection(pswInput.getText().length());
                return;
            }
            case 1:
                idInput.setText("");
                return;
            case 3: {
                // The id is trimmed but the password is not, so spaces around a password are sent
                // as typed.
                String uid = idInput.getText().toString().trim();
                String password = pswInput.getText().toString();
                boolean save = ((CheckBox) binding.contentView).isChecked();
                // With save unchecked both keys are overwritten with empty strings, so any account
                // saved earlier is wiped.
                SharedPrefsHelper.put(save ? uid : "", "ACCOUNT_USER_ID");
                SharedPrefsHelper.put(save ? password : "", "ACCOUNT_USER_PSW");
                RegisterInfo info = new RegisterInfo();
                info.setAccountType("uid");
                info.setUser(uid);
                info.setPassword(password);
                info.setUserType(UserRole.Anchor.getValue());
                info.setLatitude(fragment.latitude);
                info.setLongitude(fragment.longitude);
                if (loginViewModel != null) {
                    loginViewModel.registerAndLogin(info);
                }
                // Loading shows after the request starts, whether or not a view model was there;
                // the cast needs the host activity to be a BaseActivity.
                BaseActivity.showLoading((BaseActivity) fragment.requireActivity());
                return;
            }
            // Kinds 2, 4 and any other value land here and switch to the login-session fragment.
            default:
                if (loginViewModel != null) {
                    loginViewModel.switchFragment(LoginFragmentType.Fragment_LoginSession);
                }
        }
    }
}
