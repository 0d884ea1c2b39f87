/*
 * Offers the login choices. Each of its three buttons acts on the activity's shared
 * LoginViewModel: two switch the hosting screen to the phone or id fragment, and the third starts
 * Google sign-in.
 */
package com.bw.clive.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.base.BaseFragment;
import com.cLive.video.R;

import unnamed.LoginFragmentType;

// The login choices: phone number with a code, account id with a password, or Google.
public final class LoginSessionFragment extends BaseFragment {
    public LoginViewModel loginViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_session, container, false);
    }

    @Override
    public void initView() {
        // The model is scoped to requireActivity, so it is the same LoginViewModel that
        // LoginActivity observes; a fragment-scoped one would switch nothing on screen.
        loginViewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        View root = requireView();
        root.findViewById(R.id.tvPhoneLogin).setOnClickListener(v -> loginViewModel.switchFragment(LoginFragmentType.Fragment_PhoneLogin));
        root.findViewById(R.id.tvUidLogin).setOnClickListener(v -> loginViewModel.switchFragment(LoginFragmentType.Fragment_UidLogin));
        root.findViewById(R.id.tvGoogleLogin).setOnClickListener(v -> loginViewModel.loginWithGoogle());
    }
}
