/*
 * Routes the phone-login screen's events to a PhoneLoginFragment, choosing the handling by the
 * mode fixed at construction. Mode 0 takes the result of a verify-code request, and mode 1 takes
 * countdown ticks that drive the get-OTP button. Mode 2 requests a code, and every other mode
 * registers and logs in with the entered phone and OTP. Each branch reads and writes the
 * fragment's fields directly and returns UnitValue.UNIT.
 */
package unnamed;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bw.anchor.base.BaseFragment;
import com.bw.anchor.pojo.RegisterInfo;
import com.bw.anchor.pojo.Resource;
import com.bw.clive.login.LoginViewModel;
import com.bw.clive.login.PhoneLoginFragment;
import com.cLive.video.R;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneLoginResultHandler implements ConversationCallback {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value falls
     * through to registration.
     */
    public final int mode;
    public final PhoneLoginFragment fragment;
    
    public PhoneLoginResultHandler(PhoneLoginFragment phoneLoginFragment, int i) {
        this.mode = i;
        this.fragment = phoneLoginFragment;
    }
    
    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        UnitValue unitValue = UnitValue.UNIT;
        PhoneLoginFragment phoneLoginFragment = this.fragment;
        // Every path that finds binding null ends in throw null after Intrinsics.throwUninitializedPropertyAccessException("binding").
        switch (mode) {
            case 0: {
                Resource resource = (Resource) p1;
                // A null Resource is ignored. Otherwise the loading indicator is dismissed
                // whatever the status; only SUCCESS starts the code countdown, and any other
                // status shows the Resource message as a toast.
                if (resource != null) {
                    phoneLoginFragment.dismissLoading();
                    if (resource.status == ResourceStatus.SUCCESS) {
                        LoginViewModel loginViewModel = phoneLoginFragment.loginViewModel;
                        if (loginViewModel != null) {
                            loginViewModel.startCodeCountDown();
                        }
                    } else {
                        ToastUtil.show(0, resource.message);
                    }
                }
                return unitValue;
            }
                
            case 1: {
                // The tick must be non-null, since intValue() is called on it. A positive value
                // such as 42 disables the button, shows "42s" and sets loginEnabled true; 0 or
                // below re-enables the button with the resend text and sets loginEnabled false.
                Integer integer = (Integer) p1;
                if (integer.intValue() > 0) {
                    phoneLoginFragment.loginEnabled = true;
                    PhoneLoginFragmentBinding phoneLoginFragmentBinding = phoneLoginFragment.binding;
                    if (phoneLoginFragmentBinding != null) {
                        phoneLoginFragmentBinding.btnGetOtp.setEnabled(false);
                        PhoneLoginFragmentBinding phoneLoginFragmentBinding1 = phoneLoginFragment.binding;
                        if (phoneLoginFragmentBinding1 != null) {
                            phoneLoginFragmentBinding1.btnGetOtp.setText(integer + "s");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    phoneLoginFragment.loginEnabled = false;
                    PhoneLoginFragmentBinding phoneLoginFragmentBinding2 = phoneLoginFragment.binding;
                    if (phoneLoginFragmentBinding2 != null) {
                        phoneLoginFragmentBinding2.btnGetOtp.setEnabled(true);
                        PhoneLoginFragmentBinding phoneLoginFragmentBinding3 = phoneLoginFragment.binding;
                        if (phoneLoginFragmentBinding3 != null) {
                            TextView resendView = phoneLoginFragmentBinding3.btnGetOtp;
                            resendView.setText(ActivityTracker.getApp().getString(R.string.app_login_resend));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unitValue;
            }
                
            case 2: {
                UnitValue unitValue2 = (UnitValue) p1;
                PhoneLoginFragmentBinding phoneLoginFragmentBinding4 = phoneLoginFragment.binding;
                if (phoneLoginFragmentBinding4 != null) {
                    // String.valueOf turns a null editor text into "null" rather than throwing.
                    String phone = String.valueOf(phoneLoginFragmentBinding4.etPhone.getText());
                    BaseFragment.showLoading(phoneLoginFragment);
                    LoginViewModel loginViewModel = phoneLoginFragment.loginViewModel;
                    if (loginViewModel != null) {
                        // The code is requested for the zone code followed directly by the phone
                        // text, so "+00" and "12345" give "+0012345". With no view model the
                        // request is skipped, but the loading indicator stays shown.
                        loginViewModel.requireVerifyCode(phoneLoginFragment.zoneCode + phone);
                    }
                    PhoneLoginFragmentBinding phoneLoginFragmentBinding5 = phoneLoginFragment.binding;
                    if (phoneLoginFragmentBinding5 != null) {
                        // Focus moves to the OTP field, and the sent toast (duration argument
                        // 5000) appears straight after the request call, without waiting for its
                        // result.
                        phoneLoginFragmentBinding5.etOtp.requestFocus();
                        String x = ActivityTracker.getApp().getString(R.string.verification_code_sent);
                        x.getClass();
                        ToastUtil.show(5000, x);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return unitValue;
            }
                
            default: {
                UnitValue unitValue3 = (UnitValue) p1;
                // Every field starts at the constructor defaults; only user, password, user type
                // and coordinates are filled below.
                RegisterInfo registerInfo = new RegisterInfo(null, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, null, 65535, null);
                String zoneCode = phoneLoginFragment.zoneCode;
                PhoneLoginFragmentBinding phoneLoginFragmentBinding6 = phoneLoginFragment.binding;
                if (phoneLoginFragmentBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The account user is the zone code joined to the phone text, and the OTP text
                // serves as the password.
                registerInfo.setUser(zoneCode + phoneLoginFragmentBinding6.etPhone.getText());
                PhoneLoginFragmentBinding phoneLoginFragmentBinding7 = phoneLoginFragment.binding;
                if (phoneLoginFragmentBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                registerInfo.setPassword(phoneLoginFragmentBinding7.etOtp.getText().toString());
                // Registration always uses the Anchor role.
                registerInfo.setUserType(UserRole.Anchor.getValue());
                registerInfo.setLatitude(phoneLoginFragment.latitude);
                registerInfo.setLongitude(phoneLoginFragment.longitude);
                LoginViewModel loginViewModel2 = phoneLoginFragment.loginViewModel;
                // With no view model nothing is sent, yet the loading indicator below is still
                // shown.
                if (loginViewModel2 != null) {
                    loginViewModel2.registerAndLogin(registerInfo);
                }
                FragmentActivity activity = phoneLoginFragment.requireActivity();
                // The host activity must be a BaseActivity; any other activity makes this cast
                // throw ClassCastException.
                BaseActivity.showLoading((BaseActivity) activity);
                return unitValue;
            }
        }
    }
}
