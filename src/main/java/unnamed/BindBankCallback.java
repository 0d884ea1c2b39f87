/*
 * One callback class serves three observers of a bank-binding dialog, chosen by the kind given at
 * construction. Kind 0 handles the result of an OTP request and kind 1 receives the countdown's
 * remaining seconds for the "get OTP" button. Every other kind handles the result of saving the
 * bank account. Each branch casts its argument to the type that kind delivers and always returns
 * the unit value.
 */
package unnamed;

import android.os.CountDownTimer;

import com.bw.anchor.incomeindia.bank.EditBankAccountActivity;
import com.bw.anchor.incomeindia.bank.dialog.BindBankDialog;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;

public final class BindBankCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: 0 and 1 each have their own case, and every other value falls
     * to the save-result branch.
     */
    public final int kind;
    public final BindBankDialog dialog;

    public BindBankCallback(BindBankDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.UNIT;
        BindBankDialog bindBankDialog = this.dialog;
        switch (kind) {
            case 0:
                Result result = (Result) arg;
                if (result.isSuccess()) {
                    ResultHolder resultHolder = bindBankDialog.viewModel;
                    if (resultHolder != null) {
                        // Cancelling before starting drops any ticks still pending from an earlier
                        // countdown, so a repeated successful request restarts the timer from the
                        // beginning instead of leaving two tick chains running.
                        CountDownTimer countDownTimer = resultHolder.countDownTimer;
                        countDownTimer.cancel();
                        countDownTimer.start();
                    }
                } else {
                    // On failure the server's message from the result is shown and the timer is
                    // left untouched.
                    ToastUtil.show(0, result.getMsg());
                }
                return unitValue;
            case 1:
                int intValue = ((Integer) arg).intValue();
                // While seconds remain, the button is disabled and shows the count, for example 42
                // becomes "42s". At 0 or below it is enabled again with the resend text.
                if (intValue > 0) {
                    ((DialogBindBankBinding) bindBankDialog.getBinding()).tvGetOtp.setEnabled(false);
                    ((DialogBindBankBinding) bindBankDialog.getBinding()).tvGetOtp.setText(intValue + "s");
                } else {
                    ((DialogBindBankBinding) bindBankDialog.getBinding()).tvGetOtp.setEnabled(true);
                    ((DialogBindBankBinding) bindBankDialog.getBinding()).tvGetOtp.setText(ActivityTracker.getApp().getString(R.string.app_login_resend));
                }
                return unitValue;
            default:
                Result saveResult = (Result) arg;
                if (saveResult.isSuccess()) {
                    // The listener may be null. Refreshing and closing the edit screen happen only
                    // when it is set, but the success toast and the dismissal happen either way.
                    EditBankAccountActivity editBankAccountActivity = bindBankDialog.listener;
                    if (editBankAccountActivity != null) {
                        editBankAccountActivity.refreshData();
                        editBankAccountActivity.finish();
                    }
                    ToastUtil.show(0, ActivityTracker.getApp().getString(R.string.edit_success));
                    // Allowing state loss lets the dialog close even if the host has already saved
                    // its instance state.
                    bindBankDialog.dismissAllowingStateLoss();
                } else {
                    ToastUtil.show(0, saveResult.getMsg());
                }
                return unitValue;
        }
    }
}
