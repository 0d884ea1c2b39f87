/*
 * Hosts the login flow. onCreate reads the last network location when coarse location is granted,
 * wires LoginViewModel's fragment type and login result to LoginResultHandler, and on a first
 * start shows the session choices. onActivityResult takes the Google sign-in answer, builds an
 * anchor RegisterInfo carrying the stored coordinates, and hands it to registerAndLogin.
 */
package com.bw.clive.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.pojo.RegisterInfo;
import com.cLive.video.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

import unnamed.BaseActivity;
import unnamed.LoginFragmentType;
import unnamed.LoginResultHandler;
import unnamed.ToastUtil;
import unnamed.UserRole;

// Hosts the login screens in iv_container (session choices, phone + code, id + password) as LoginViewModel switches
// them, and routes on the login result. The last known location, when allowed, goes along with the login.
public class LoginActivity extends BaseActivity {
    /**
     * Both coordinates stay 0.0 when the permission is missing or no last location is known, and
     * are sent that way.
     */
    public double latitude;
    public double longitude;
    public LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.login_activity, null));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // This is a cached fix and may be null; no fresh location is requested.
            Location location = ((LocationManager) getSystemService(LOCATION_SERVICE)).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Both observers use LoginResultHandler and differ only by kind: 0 handles fragment
        // switches, 1 handles login results.
        loginViewModel.getCurrentFragmentType().observe(this, new LoginResultHandler(this, 0)::invoke);
        loginViewModel.getLoginResult().observe(this, new LoginResultHandler(this, 1)::invoke);
        // Only a first start picks the session fragment; after recreation the restored state is
        // left as it is.
        if (savedInstanceState == null) {
            loginViewModel.switchFragment(LoginFragmentType.Fragment_LoginSession);
        }
    }

    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code of Fragment_GoogleLogin carries a sign-in result; any other code
        // is left to the base class.
        if (requestCode != LoginFragmentType.Fragment_GoogleLogin.getCode()) {
            return;
        }
        try {
            // getResult throws ApiException when sign-in fails, which ends in the failure toast
            // below instead of a request.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            RegisterInfo info = new RegisterInfo();
            info.setAccountType("google");
            info.setUser(account.getId());
            info.setUserType(UserRole.Anchor.getValue());
            info.setLatitude(latitude);
            info.setLongitude(longitude);
            loginViewModel.registerAndLogin(info);
            // The loading indicator appears once the register-and-login request has been started.
            BaseActivity.showLoading(this);
        } catch (ApiException e) {
            ToastUtil.show(this, getString(R.string.login_google_failed));
        }
    }
}
