/*
 * Callback for a phone-binding screen. The kind fixed at construction picks one of four handlers
 * that share the activity's state. Kind 0 handles a tap on send-code: it emits a code request and
 * disables the button. Kind 1 handles the request's Resource result and starts the countdown on
 * success. The default kind receives countdown ticks and updates the button text. Kind 2 runs
 * after a successful bind: it saves the phone on the stored user and closes the screen. The
 * activity's counting flag, set by ticks, stops a failed result from re-enabling the button while
 * a countdown runs.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.bw.anchor.mine.binding.BindingActivity;
import com.bw.anchor.pojo.Resource;
import com.bw.framework.user.model.User;
import com.cLive.video.R;

public final class BindingActivityCallback implements Function1 {
    public final int kind;
    public final BindingActivity activity;

    public BindingActivityCallback(BindingActivity bindingActivity, int kind) {
        this.kind = kind;
        this.activity = bindingActivity;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        UnitValue unit = UnitValue.UNIT;
        final BindingActivity bindingActivity = this.activity;
        switch (kind) {
            case 0: {
                UnitValue result = (UnitValue) value;
                int stability = BindingActivity.STABILITY;
                // The keyboard is hidden first. The request is sent only when notifyHolder exists,
                // but the button is disabled and the toast is shown either way.
                KeyboardUtil.hide(bindingActivity);
                NotifyHolder notifyHolder = bindingActivity.notifyHolder;
                if (notifyHolder != null) {
                    String areaCode = bindingActivity.areaCode;
                    TextBox textBox = bindingActivity.binding;
                    if (textBox == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The phone string is the area code followed directly by the typed number,
                    // with no separator; for example "12" and "345" give "12345".
                    String phone = areaCode + ((EditText) textBox.secondaryView).getText();
                    EventChannel requests = notifyHolder.requests;
                    // Calling getClass on the repository throws if it is null, before any request
                    // is built.
                    notifyHolder.repository.getClass();
                    requests.emit(CodeRequest.of(phone));
                }
                // Disabling send-code here blocks repeat taps until a failed kind 1 result or a
                // final countdown tick turns it back on.
                TextBox binding = bindingActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((TextView) binding.tvSendCode).setEnabled(false);
                TextBox binding2 = bindingActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((EditText) binding2.etPhone).requestFocus();
                String string = ActivityTracker.getApp().getString(R.string.verification_code_sent);
                string.getClass();
                ToastUtil.show(5000, string);
                return unit;
            }
            case 1: {
                Resource resource = (Resource) value;
                int stability = BindingActivity.STABILITY;
                bindingActivity.hideLoading();
                // On success the countdown restarts; cancelling before start drops any countdown
                // that is already running.
                if (resource.status == ResourceStatus.SUCCESS) {
                    NotifyHolder notifyHolder = bindingActivity.notifyHolder;
                    if (notifyHolder != null) {
                        CountDownTimer countDownTimer = notifyHolder.countDownTimer;
                        countDownTimer.cancel();
                        countDownTimer.start();
                    }
                } else {
                    // On failure the button is re-enabled only when no countdown is running, so a
                    // failed repeat request cannot cut short an active wait. The resource message
                    // is shown in both cases.
                    if (!bindingActivity.counting) {
                        TextBox binding = bindingActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((TextView) binding.tvSendCode).setEnabled(true);
                    }
                    ToastUtil.show(0, resource.message);
                }
                return unit;
            }
            case 2: {
                String message = (String) value;
                int stability = BindingActivity.STABILITY;
                User user = SessionIdProvider.getCurrentUser();
                if (user != null) {
                    // String concatenation turns the activity's phone field into text, so a null
                    // field would be stored as the text null.
                    user.setPhone(bindingActivity.phone + "");
                    SessionIdProvider.saveUser(user);
                }
                String string = ActivityTracker.getApp().getString(R.string.common_success);
                string.getClass();
                ToastUtil.show(0, string);
                // The screen closes only after the user has been saved and the toast shown.
                bindingActivity.finish();
                return unit;
            }
            default: {
                Integer num = (Integer) value;
                int stability = BindingActivity.STABILITY;
                // A positive tick marks a countdown in progress, keeps the button disabled and
                // shows the seconds left; for example 42 shows "42s". Zero or below ends the
                // countdown and brings back the resend label.
                if (num.intValue() > 0) {
                    bindingActivity.counting = true;
                    TextBox binding = bindingActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((TextView) binding.tvSendCode).setEnabled(false);
                    TextBox binding2 = bindingActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((TextView) binding2.tvSendCode).setText(num + "s");
                } else {
                    bindingActivity.counting = false;
                    TextBox binding = bindingActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((TextView) binding.tvSendCode).setEnabled(true);
                    TextBox binding2 = bindingActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    TextView tvSendCode = (TextView) binding2.tvSendCode;
                    String string = ActivityTracker.getApp().getString(R.string.app_login_resend);
                    string.getClass();
                    tvSendCode.setText(string);
                }
                return unit;
            }
        }
    }
}
