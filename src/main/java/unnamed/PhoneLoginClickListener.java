/*
 * Click handler for a PhoneLoginFragment, whose action is fixed by kind at construction. Kind 0
 * asks the fragment's LoginViewModel to switch to the login session fragment, and does nothing
 * when that view model is null. Any other kind opens a CountryZoneDialog through the fragment's
 * parent fragment manager. That dialog's listener is a ComponentWrapper built from 9 and the
 * fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bw.anchor.mine.dialog.country.CountryZoneDialog;
import com.bw.clive.login.LoginViewModel;
import com.bw.clive.login.PhoneLoginFragment;

public final class PhoneLoginClickListener implements View.OnClickListener {

    public final int kind;
    public final PhoneLoginFragment fragment;

    public PhoneLoginClickListener(PhoneLoginFragment phoneLoginFragment, int kind) {
        this.kind = kind;
        this.fragment = phoneLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginViewModel loginViewModel;
        switch (this.kind) {
            case 0:
                loginViewModel = this.fragment.loginViewModel;
                if (loginViewModel != null) {
                    loginViewModel.switchFragment(LoginFragmentType.Fragment_LoginSession);
                    return;
                }
                return;
            default:
                ComponentWrapper countryListener = new ComponentWrapper(9, this.fragment);
                FragmentManager fragmentManager = this.fragment.getParentFragmentManager();

                Bundle arguments = new Bundle();
                CountryZoneDialog dialog = new CountryZoneDialog();
                dialog.setArguments(arguments);
                dialog.listener = countryListener;
                // Any lookup of this dialog by tag has to use "GiftDialog".
                dialog.show(fragmentManager, "GiftDialog");
        }
    }
}
