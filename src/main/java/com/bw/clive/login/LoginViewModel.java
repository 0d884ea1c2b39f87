/*
 * Holds the login screens' shared state and hands it to the fragments that fetch it from the
 * activity's ViewModelProvider, as PhoneLoginFragment and UidFragment do. A registration request
 * goes from AnchorApi into a fresh MediatorLiveData, which then becomes the source of loginResult.
 * Verification-code requests are sent the same way into checkPhoneAndSendCodeResult. A single
 * countdown timer feeds codeCountDown, and switchFragment publishes which login fragment should be
 * shown. The selected country zone is a plain field that notifies no one, and the timer is
 * cancelled when the ViewModel is cleared.
 */
package com.bw.clive.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.bw.anchor.mine.dialog.country.CountryBean;
import com.bw.anchor.pojo.RegisterInfo;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import unnamed.ActivityTracker;
import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.LoginFragmentType;
import unnamed.LoginResultObserver;
import unnamed.LoginViewModelCompanion;
import unnamed.MsgCountDownTimer;
import unnamed.ObjectWrapper;
import unnamed.RegisterRequestMapper;
import unnamed.SourceLiveData;
import unnamed.TaggedCallback;
import unnamed.UserTask;

/**
 * 登录页面的ViewModel，可在多个Fragment中共享数据。
 */
public final class LoginViewModel extends AndroidViewModel {
    public static final String TAG = "LoginViewModel";
    public static final LoginViewModelCompanion Companion = new LoginViewModelCompanion();
    /**
     * Stays null until setCurrentCountryZone is called; reading it does not fall back to any
     * default zone.
     */
    private CountryBean countryBean;

    /**
     * 登录结果的LiveData对象。
     */
    private final SourceLiveData loginResult;
    /**
     * 倒计时的LiveData对象。
     */
    private final ObjectWrapper codeCountDown;
    /**
     * 校验手机号并发送验证码结果的LiveData对象。
     */
    private final SourceLiveData checkPhoneAndSendCodeResult;
    /**
     * 用户登录的任务类。
     */
    private final UserTask userTask;
    /**
     * 倒计时器对象。
     */
    private final CountDownTimer countDownTimer;
    /**
     * 当前选中的 Fragment 类型
     */
    private final ObjectWrapper currentFragmentType;

    /**
     * 构造函数，初始化 UserTask、CountDownTimer 和 SourceLiveData 对象。
     *
     * @param application 应用上下文，用于初始化 AndroidViewModel。
     */
    public LoginViewModel(Application application) {
        super(application);
        this.loginResult = new SourceLiveData();
        this.codeCountDown = new ObjectWrapper();
        this.checkPhoneAndSendCodeResult = new SourceLiveData();
        this.userTask = new UserTask(application);
        // The timer is built once with a reference to this ViewModel, and every startCodeCountDown
        // reuses this same instance instead of creating a new one.
        this.countDownTimer = new MsgCountDownTimer(this, 7);
        this.currentFragmentType = new ObjectWrapper();
    }

    /**
     * 获取验证码的发送状态和结果 LiveData 对象。
     *
     * @return 验证码的发送状态和结果的 LiveData 对象。
     */
    public final SourceLiveData getCheckPhoneAndSendCodeResult() {
        return this.checkPhoneAndSendCodeResult;
    }

    /**
     * 获取验证码倒计时的状态变化 LiveData 对象。
     *
     * @return 验证码倒计时的状态变化 LiveData 对象。
     */
    public final ObjectWrapper getCodeCountDown() {
        return this.codeCountDown;
    }

    /**
     * 获取当前的国家/地区区域。
     *
     * @return 当前的国家/地区区域对象。
     */
    public final CountryBean getCurrentCountryZone() {
        return this.countryBean;
    }

    /**
     * 获取当前的Fragment类型的LiveData。
     *
     * @return 当前的Fragment类型的LiveData。
     */
    public final ObjectWrapper getCurrentFragmentType() {
        return this.currentFragmentType;
    }

    /**
     * 获取登录结果的LiveData对象。
     *
     * @return 登录结果的LiveData对象。
     */
    public final SourceLiveData getLoginResult() {
        return this.loginResult;
    }

    /**
     * 通过Google进行登录。
     */
    public final void loginWithGoogle() {
        // 复制默认登录选项的参数并补充所需的 Scope，构建新的登录选项
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();
        // 启动谷歌登录Activity
        Activity activity = ActivityTracker.getTopActivity();
        // If no activity is tracked as on top, the call does nothing and reports nothing, so the
        // caller gets no sign that sign-in never started.
        if (activity != null) {
            GoogleSignInClient client = GoogleSignIn.getClient(activity, options);
            // 根据登录实现方式选择对应的登录 Intent
            Intent intent = client.getSignInIntent();
            // The result comes back through that activity's onActivityResult with the
            // Fragment_GoogleLogin code, so the code that handles the result must check for this
            // same value.
            activity.startActivityForResult(intent, LoginFragmentType.Fragment_GoogleLogin.getCode());
        }
    }

    /**
     * 注册并登录。
     *
     * @param info 注册信息。
     */
    public final void registerAndLogin(RegisterInfo info) {
        // Each call builds a new mediator and sets it as loginResult's source; loginResult itself
        // is final, so observers keep one object across repeated registrations.
        SourceLiveData loginResult = this.loginResult;
        UserTask userTask = this.userTask;
        MediatorLiveData mediator = new MediatorLiveData();
        // The RegisterInfo is converted by RegisterRequestMapper and posted to AnchorApi.login,
        // which yields a LiveData of Result<User>.
        LiveData<Result<User>> registerSource = LoggerHolder.logger.create(AnchorApi.class)
                .login(RegisterRequestMapper.map(info));
        // 回调函数
        TaggedCallback callback = new TaggedCallback(mediator, info, userTask, 7);
        // The mediator only emits what the callback pushes when the register source changes; it
        // holds the info and userTask for any follow-up step.
        mediator.addSource(registerSource, new LoginResultObserver(callback, 0));
        loginResult.setSource(mediator);
    }

    /**
     * 请求验证码。
     */
    public final void requireVerifyCode(String phone) {
        // Uses the static UserTask.requestVerifyCode rather than the userTask field, so this
        // request does not depend on the instance built in the constructor.
        this.checkPhoneAndSendCodeResult.setSource(UserTask.requestVerifyCode(phone));
    }

    /**
     * 设置当前的国家/地区区域。
     *
     * @param countryZone 国家/地区区域对象。
     */
    public final void setCurrentCountryZone(CountryBean countryZone) {
        this.countryBean = countryZone;
    }

    /**
     * 重新开始验证码倒计时。
     */
    public final void startCodeCountDown() {
        // Cancelling first makes a repeat call restart the countdown from the beginning instead of
        // leaving the earlier run going.
        this.countDownTimer.cancel();
        this.countDownTimer.start();
    }

    /**
     * 切换登录页面的Fragment类型。
     *
     * @param fragmentType 目标Fragment类型。
     */
    public final void switchFragment(LoginFragmentType fragmentType) {
        this.currentFragmentType.setValue(fragmentType);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the timer so that it does not keep ticking for a ViewModel that is no longer in
        // use.
        this.countDownTimer.cancel();
    }
}
