/*
 * Kotlin Function1 callback for SplashActivity whose mode picks which startup result invoke
 * handles. Mode 0 takes a login flag and routes to the next screen, and mode 1 reports that app
 * config has loaded. Mode 2 takes the IM key fetch result and initializes the IM SDK, and any
 * other mode takes the version check result and either shows an update dialog or continues
 * startup. Every branch returns UnitValue.UNIT, so callers only see the side effects on the
 * activity.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bw.anchor.MainActivity;
import com.bw.anchor.mine.version.CheckVersionDialog;
import com.bw.anchor.register.ReferralCodeActivity;
import com.bw.anchor.register.RegisterActivity;
import com.bw.anchor.splash.SplashActivity;
import com.bw.anchor.splash.pojo.AppFixedConfigBean;
import com.bw.anchor.splash.pojo.AppKeyBean;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.bw.vv.splash.pojo.AppVersionBean;
import com.cLive.video.R;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SplashContinuation implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke; values other than 0, 1 and 2 all fall to the version check
     * branch.
     */
    public final int mode;
    public final SplashActivity activity;

    public SplashContinuation(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The argument type depends on mode: a Boolean for 0, an AppFixedConfigBean for 1 and a Result
     * otherwise; an argument of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        final UnitValue unitValue = UnitValue.UNIT;
        final SplashActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Boolean loggedIn = (Boolean) obj;
                // Logged in: route by how complete the profile is, checking the invitation code
                // first, then nickname, introduction and birthday; a null user counts as missing
                // the invitation code and so goes to ReferralCodeActivity.
                if (loggedIn.booleanValue()) {
                    User user = SessionIdProvider.getCurrentUser();
                    if (TextUtils.isEmpty(user != null ? user.getRegisterInvitationCode() : null)) {
                        Intent intent = new Intent(activity, ReferralCodeActivity.class);
                        activity.startActivity(intent);
                    } else {
                        if (TextUtils.isEmpty(user != null ? user.getNickname() : null) || TextUtils.isEmpty(user != null ? user.getIntroduction() : null) || (user != null ? user.getBirthday() : null) == null) {
                            Intent intent2 = new Intent(activity, RegisterActivity.class);
                            activity.startActivity(intent2);
                        } else {
                            Intent intent3 = new Intent(activity, MainActivity.class);
                            activity.startActivity(intent3);
                        }
                    }
                    // Finished on every logged-in route, so the splash screen is not left on the
                    // back stack.
                    activity.finish();
                } else {
                    // The QR code notice shows only when a QR code is pending; the login screen is
                    // started either way.
                    if (activity.pendingQrCode != null) {
                        ToastUtil.show(R.string.seal_qrcode_jump_without_login);
                    }
                    Context aCurrentActivity = ActivityTracker.getTopActivity();
                    if (aCurrentActivity != null) {
                        Intent loginIntent = new Intent();
                        // The login screen is started by class name within the top activity's
                        // package; if no activity is tracked, no login screen starts but the
                        // splash still finishes.
                        loginIntent.setComponent(new ComponentName(aCurrentActivity.getPackageName(), "com.bw.clive.login.LoginActivity"));
                        loginIntent.addFlags(268468224);
                        aCurrentActivity.startActivity(loginIntent);
                    }
                    activity.finish();
                }
                return unitValue;
            case 1:
                AppFixedConfigBean appFixedConfigBean = (AppFixedConfigBean) obj;
                activity.onAppConfigLoaded();
                return unitValue;
            case 2:
                Result res = (Result) obj;
                AppKeyBean appKeyBean;
                // Fetch failed or returned no data: fall back to keys saved by an earlier
                // successful fetch.
                if (!res.isSuccess() || (appKeyBean = (AppKeyBean) res.data) == null) {
                    String string = ActivityTracker.getTopActivity().getString(R.string.db_key_rong_app_key);
                    // getClass() works as a null check here, throwing NullPointerException if the
                    // resource string were null.
                    string.getClass();
                    String storedRongKey = SharedPrefsHelper.get(string);
                    String string2 = ActivityTracker.getTopActivity().getString(R.string.db_key_agora_app_id);
                    string2.getClass();
                    String storedAgoraId = SharedPrefsHelper.get(string2);
                    // Both saved keys must be non-empty to reuse them, though only the Rong key is
                    // passed to init.
                    if (!TextUtils.isEmpty(storedRongKey) && !TextUtils.isEmpty(storedAgoraId)) {
                        ImSdkState sdkState = ImSdkInitializer.state;
                        Application application = activity.getApplication();
                        application.getClass();
                        ImSdkInitializer.init(application, storedRongKey);
                        activity.onImInitialized();
                    } else {
                        int retries = activity.retryCount;
                        // Retry limit: with retryCount at 0, 1 or 2 another attempt is posted
                        // after a 2000 delay; from 3 on, the key bundled as a string resource is
                        // used instead.
                        if (retries < 3) {
                            UiHandler.postDelayed(2000L, new LazyInitializer(21, activity));
                        } else {
                            ImSdkState sdkState2 = ImSdkInitializer.state;
                            Application application2 = activity.getApplication();
                            application2.getClass();
                            String string3 = ActivityTracker.getTopActivity().getString(R.string.rong_app_key);
                            string3.getClass();
                            ImSdkInitializer.init(application2, string3);
                            activity.onImInitialized();
                        }
                    }
                } else {
                    String rongCloudAppKey = appKeyBean.getRongCloudAppKey();
                    String agoraAppId = null;
                    appKeyBean = (AppKeyBean) res.data;
                    if (appKeyBean != null) {
                        agoraAppId = appKeyBean.getAgoraAppId();
                    }
                    // Keys are saved and used only when both are non-empty, under the same
                    // preference names the failure branch reads, so a later failed fetch can reuse
                    // them.
                    if (!TextUtils.isEmpty(rongCloudAppKey) && !TextUtils.isEmpty(agoraAppId)) {
                        String string4 = ActivityTracker.getTopActivity().getString(R.string.db_key_rong_app_key);
                        string4.getClass();
                        SharedPrefsHelper.put(rongCloudAppKey, string4);
                        String string5 = ActivityTracker.getTopActivity().getString(R.string.db_key_agora_app_id);
                        string5.getClass();
                        SharedPrefsHelper.put(agoraAppId, string5);
                        // Skips a second init when the SDK is already initialized, but
                        // onImInitialized is still called.
                        if (!ImSdkInitializer.initialized) {
                            Application application3 = activity.getApplication();
                            application3.getClass();
                            ImSdkInitializer.init(application3, rongCloudAppKey);
                        }
                        activity.onImInitialized();
                    }
                }
                return unitValue;
            default:
                Result res2 = (Result) obj;
                AppVersionBean appVersionBean;
                AppVersionBean appVersionBean2;
                // A failed or empty version check never blocks startup.
                if (!res2.isSuccess() || (appVersionBean = (AppVersionBean) res2.data) == null) {
                    activity.continueStartup();
                } else if (!TextUtils.isEmpty(appVersionBean.getDownloadLink()) && (appVersionBean2 = (AppVersionBean) res2.data) != null) {
                    String downloadLink = appVersionBean2.getDownloadLink();
                    // The dialog needs a link starting with lowercase "http" (ignoreCase is false,
                    // so "HTTP..." fails) and no stored agency info; for example, a link starting
                    // "https" passes when AgencyInfoStore.get() is null.
                    if (downloadLink != null && StringsKt.startsWith(downloadLink, "http", false) && AgencyInfoStore.get() == null) {
                        appVersionBean = (AppVersionBean) res2.data;
                        Bundle bundle = new Bundle();
                        CheckVersionDialog checkVersionDialog = new CheckVersionDialog();
                        bundle.putParcelable("appVersionBean", appVersionBean);
                        bundle.putBoolean("fromAboutUs", false);
                        bundle.putBoolean("gotoMain", true);
                        checkVersionDialog.setArguments(bundle);
                        // Startup is not continued on this path; continueStartup is called only
                        // when no dialog is shown.
                        DialogShower.show(checkVersionDialog, checkVersionDialog.getTag(), activity);
                    } else {
                        activity.continueStartup();
                    }
                } else {
                    activity.continueStartup();
                }
                return unitValue;
        }
    }
}
