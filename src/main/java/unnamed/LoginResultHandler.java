/*
 * Kotlin Function1 callback bound to one LoginActivity, where kind decides what invoke does. Kind
 * 0 receives a LoginFragmentType, builds the matching login fragment with the activity's latitude
 * and longitude as arguments, and shows it in the iv_container view. Any other kind receives a
 * Resource login result. On success it sends the user to referral-code entry, registration or the
 * main screen, finishes the activity, refreshes app config and stores the selected country zone.
 * On failure it shows a toast. Both branches return the Unit value.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bw.anchor.MainActivity;
import com.bw.anchor.pojo.Resource;
import com.bw.anchor.register.ReferralCodeActivity;
import com.bw.anchor.register.RegisterActivity;
import com.bw.clive.login.LoginActivity;
import com.bw.clive.login.LoginSessionFragment;
import com.bw.clive.login.LoginViewModel;
import com.bw.clive.login.PhoneLoginFragment;
import com.bw.clive.login.UidFragment;
import com.bw.framework.user.model.User;
import com.cLive.video.R;
import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;

public final class LoginResultHandler implements Function1<Object, Object> {
    public final int kind;
    public final LoginActivity activity;

    public LoginResultHandler(LoginActivity loginActivity, int kind) {
        this.kind = kind;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object res) {
        UnitValue unit = UnitValue.UNIT;
        switch (this.kind) {
            case 0:
                LoginFragmentType type = (LoginFragmentType) res;
                Fragment loginSessionFragment;
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", this.activity.latitude);
                bundle.putDouble("lng", this.activity.longitude);
                // Only ordinals 1, 2 and 4 produce a fragment: a session, phone or UID fragment,
                // each given the same lat and lng bundle. Any other ordinal leaves the fragment
                // null, and nothing is shown.
                int ordinal = type.ordinal();
                if (ordinal == 1) {
                    loginSessionFragment = new LoginSessionFragment();
                    loginSessionFragment.setArguments(bundle);
                } else if (ordinal == 2) {
                    loginSessionFragment = new PhoneLoginFragment();
                    loginSessionFragment.setArguments(bundle);
                } else if (ordinal != 4) {
                    loginSessionFragment = null;
                } else {
                    loginSessionFragment = new UidFragment();
                    loginSessionFragment.setArguments(bundle);
                }
                if (loginSessionFragment != null) {
                    // The first fragment is added without a back stack entry, so it cannot be
                    // popped back to an empty container. Later fragments replace the current one
                    // and are pushed onto the back stack, so Back returns to the previous login
                    // fragment.
                    if (activity.getSupportFragmentManager().getFragments().isEmpty()) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.add(R.id.iv_container, loginSessionFragment, null);
                        transaction.commit();
                    } else {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.addToBackStack(null);
                        transaction.replace(R.id.iv_container, loginSessionFragment, null);
                        transaction.commit();
                    }
                }

                return unit;
            default:
                Resource resource = (Resource) res;
                final LoginActivity loginActivity = activity;
                loginActivity.hideLoading();
                if (resource.status == ResourceStatus.SUCCESS) {
                    User user = SessionIdProvider.getCurrentUser();
                    // A null user counts as having no invitation code, so it is sent to
                    // ReferralCodeActivity. The profile checks below run only for users that have
                    // a code.
                    if (TextUtils.isEmpty(user == null ? null : user.getRegisterInvitationCode())) {
                        Intent intent = new Intent(activity, ReferralCodeActivity.class);
                        activity.startActivity(intent);
                    } else {
                        boolean userRegInfoCompleted = false;
                        // The profile counts as complete only with a non-empty nickname, a
                        // non-empty introduction and a non-null birthday. For example, a user with
                        // a nickname and birthday but an empty introduction is routed to
                        // RegisterActivity.
                        if (!TextUtils.isEmpty(user == null ? null : user.getNickname()) &&
                                !TextUtils.isEmpty(user == null ? null : user.getIntroduction()) &&
                                (user == null ? null : user.getBirthday()) != null) {
                            userRegInfoCompleted = true;
                        }
                        if (userRegInfoCompleted) {
                            Intent intent2 = new Intent(activity, MainActivity.class);
                            activity.startActivity(intent2);
                        } else {
                            Intent intent1 = new Intent(activity, RegisterActivity.class);
                            activity.startActivity(intent1);
                        }
                    }
                    // Finishing runs after whichever activity was started, so every success path
                    // removes the login screen.
                    activity.finish();
                    AppConfig.refreshAppConfig();
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    // The zone is saved only when both the view model and its current zone are
                    // non-null. It is serialized to JSON with Gson and stored under the
                    // db_key_last_country_bean string as its key.
                    if ((loginViewModel == null ? null : loginViewModel.getCurrentCountryZone()) != null) {
                        final LoginActivity loginActivity2 = activity;
                        String countryKey = ResourceHelper.getString(R.string.db_key_last_country_bean);
                        Gson serializer = new Gson();
                        final LoginViewModel loginViewModel2 = loginActivity2.loginViewModel;
                        SharedPrefsHelper.put(serializer.toJson(loginViewModel2 == null ? null : loginViewModel2.getCurrentCountryZone()), countryKey);
                    }
                } else {
                    // A 409 code shows the dedicated already-registered message. Other failures
                    // show the server message, or a generic network-retry string when that message
                    // is null or empty.
                    if (resource.code == 409) {
                        ToastUtil.show(R.string.user_have_been_registered);
                    } else {
                        String str = resource.message;
                        if (TextUtils.isEmpty(str)) {
                            String message = ActivityTracker.getApp().getString(R.string.common_network_error_and_retry_after);
                            ToastUtil.show(activity, message);
                        } else {
                            ToastUtil.show(activity, resource.message);
                        }
                    }
                }

                return unit;
        }
    }
}
