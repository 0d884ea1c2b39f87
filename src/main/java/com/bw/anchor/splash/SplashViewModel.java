/*
 * Holds the splash screen's start-up results as LiveData and starts the requests that fill them.
 * Each network request's LiveData is observed forever by a SplashResultHandler built with this
 * model and a kind number, and the static setters below write an answer into versionResult,
 * appKeyResult or fixedConfig. SplashActivity calls getLastVersionInfo from onCreate and reaches
 * the later steps from its own callbacks, so each request starts only after the previous step has
 * finished. checkLogin needs no request and posts its answer at once.
 */
package com.bw.anchor.splash;


import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bw.anchor.splash.pojo.AppFixedConfigBean;
import com.bw.anchor.splash.pojo.AppKeyBean;
import com.bw.framework.net.model.Result;
import com.bw.vv.splash.pojo.AppVersionBean;

import unnamed.ActivityTracker;
import unnamed.AnchorApi;
import unnamed.DurationFormatter;
import unnamed.LoggerHolder;
import unnamed.SessionIdProvider;
import unnamed.SplashResultHandler;
import unnamed.UnitValue;

public final class SplashViewModel extends ViewModel {
    public final AnchorApi api = LoggerHolder.logger.create(AnchorApi.class);
    public final MutableLiveData<Result<AppVersionBean>> versionResult = new MutableLiveData<>();
    public final MutableLiveData<Result<AppKeyBean>> appKeyResult = new MutableLiveData<>();
    public final MutableLiveData<AppFixedConfigBean> fixedConfig = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    public static Object handleResult(SplashViewModel viewModel, Result result) {
        viewModel.versionResult.setValue(result);
        return UnitValue.UNIT;
    }

    public static Object processResult(SplashViewModel viewModel, Result result) {
        viewModel.appKeyResult.setValue(result);
        return UnitValue.UNIT;
    }

    public static Object applyResult(SplashViewModel viewModel, Result result) {
        // A failed answer posts null rather than the Result, and so does a success whose data is
        // null, so observers must treat null as no config.
        viewModel.fixedConfig.setValue(result.isSuccess() ? (AppFixedConfigBean) result.data : null);
        return UnitValue.UNIT;
    }

    public void getLastVersionInfo() {
        SplashResultHandler handler = new SplashResultHandler(this, 0);
        // observeForever has no lifecycle owner, so the handler is not tied to the activity's
        // lifecycle.
        api.getLastVersionInfo(DurationFormatter.getAppVersion(), packageName()).observeForever(handler::invoke);
    }

    public void getAppKey() {
        SplashResultHandler handler = new SplashResultHandler(this, 1);
        api.getAppKeys(DurationFormatter.getAppVersion(), packageName()).observeForever(handler::invoke);
    }

    public void getFixedConfig() {
        SplashResultHandler handler = new SplashResultHandler(this, 2);
        api.getFixedConfig().observeForever(handler::invoke);
    }

    public void checkLogin() {
        // Any non-empty session id counts as logged in, and an empty one posts false.
        loginState.setValue(SessionIdProvider.getSessionId().length() > 0);
    }

    /**
     * The package name is sent with the app version in both the version and the key requests.
     */
    private static String packageName() {
        return ActivityTracker.getApp().getPackageName();
    }
}
