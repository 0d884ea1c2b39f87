/*
 * Handles the callbacks of AgencyPswActivity's verification-code and password screen, with the
 * branch picked by the mode given at construction. Mode 0 starts a code request: it shows the
 * dialog, asks the view model to send a code to the account, disables the send button, focuses the
 * code field and shows a toast. Mode 1 handles the send result, mode 2 each countdown tick, mode 3
 * a result that reveals the result layout on success, and every other mode a result that closes
 * the activity on success. Each branch returns the shared UNIT value, and failed results in mode 3
 * and above only toast the result's message.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.agency.AgencyPswActivity;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;

public final class AgencyPswObserver implements ConversationCallback {
    /**
     * Selects the branch of invoke; 0 to 3 have their own cases, and any other value runs the
     * default case, which expects a Result.
     */
    public final int mode;
    public final AgencyPswActivity activity;

    public AgencyPswObserver(AgencyPswActivity agencyPswActivity, int i) {
        this.mode = i;
        this.activity = agencyPswActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.UNIT;
        AgencyPswActivity agencyPswActivity = this.activity;
        switch (this.mode) {
            case 0:
                Object it = obj;
                int i = AgencyPswActivity.stable;
                BaseActivity.attachDialog(agencyPswActivity);
                AgencyViewModel agencyViewModel = agencyPswActivity.viewModel;
                if (agencyViewModel != null) {
                    String str = agencyPswActivity.account;
                    // A null account is sent as an empty string, so verifyCode is still called for
                    // this request.
                    if (str == null) {
                        str = "";
                    }
                    agencyViewModel.verifyCode(str);
                }
                // The send button is disabled before the send result arrives, which blocks a
                // second request; mode 1 enables it again on failure, and mode 2 does so when the
                // countdown reaches zero.
                AgencyPswBinding agencyPswBinding = agencyPswActivity.binding;
                // A null binding ends this branch with an exception, from the helper or from the
                // throw null after it; the same pattern guards every binding read below.
                if (agencyPswBinding == null) {
                    ChannelComparator.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) agencyPswBinding.sendCodeView).setEnabled(false);
                AgencyPswBinding agencyPswBinding2 = agencyPswActivity.binding;
                if (agencyPswBinding2 == null) {
                    ChannelComparator.throwUninitialized("binding");
                    throw null;
                }
                ((EditText) agencyPswBinding2.codeEdit).requestFocus();
                // The string resource is loaded through AppContext, not through the activity.
                String string = AppContext.get().getString(R.string.verification_code_sent);
                ToastUtil.show(5000, string);
                return unit;
            case 1:
                Result result = (Result) obj;
                int i2 = AgencyPswActivity.stable;
                // Closes the dialog opened by mode 0, whatever the result.
                agencyPswActivity.detachDialog();
                // The countdown starts only on success. On failure the message is shown and the
                // send button is turned back on.
                if (result.isSuccess()) {
                    AgencyViewModel agencyViewModel2 = agencyPswActivity.viewModel;
                    if (agencyViewModel2 != null) {
                        agencyViewModel2.startCodeCountDown();
                    }
                } else {
                    AgencyPswBinding agencyPswBinding7 = agencyPswActivity.binding;
                    if (agencyPswBinding7 == null) {
                        ChannelComparator.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) agencyPswBinding7.sendCodeView).setEnabled(true);
                    ToastUtil.show(0, result.getMsg());
                }
                return unit;
            case 2:
                // obj carries the seconds left in the countdown.
                Integer num = (Integer) obj;
                int i3 = AgencyPswActivity.stable;
                int intValue = num.intValue();
                AgencyPswBinding agencyPswBinding3 = agencyPswActivity.binding;
                // Example: 30 keeps the button disabled and shows "30s"; 0 or any negative count
                // enables it and shows the resend text, so the last tick must reach 0 or below for
                // the button to come back.
                if (intValue > 0) {
                    if (agencyPswBinding3 == null) {
                        ChannelComparator.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) agencyPswBinding3.sendCodeView).setEnabled(false);
                    AgencyPswBinding agencyPswBinding4 = agencyPswActivity.binding;
                    if (agencyPswBinding4 != null) {
                        ((TextView) agencyPswBinding4.sendCodeView).setText(num + "s");
                    } else {
                        ChannelComparator.throwUninitialized("binding");
                        throw null;
                    }
                } else if (agencyPswBinding3 == null) {
                    ChannelComparator.throwUninitialized("binding");
                    throw null;
                } else {
                    ((TextView) agencyPswBinding3.sendCodeView).setEnabled(true);
                    AgencyPswBinding agencyPswBinding5 = agencyPswActivity.binding;
                    if (agencyPswBinding5 != null) {
                        String string2 = AppContext.get().getString(R.string.app_login_resend);
                        ((TextView) agencyPswBinding5.sendCodeView).setText(string2);
                    } else {
                        ChannelComparator.throwUninitialized("binding");
                        throw null;
                    }
                }
                return unit;
            // Success only makes the result layout visible (0 is View.VISIBLE), and the activity
            // stays open.
            case 3:
                Result result2 = (Result) obj;
                int i4 = AgencyPswActivity.stable;
                if (result2.isSuccess()) {
                    AgencyPswBinding agencyPswBinding6 = agencyPswActivity.binding;
                    if (agencyPswBinding6 != null) {
                        ((ConstraintLayout) agencyPswBinding6.resultLayout).setVisibility(0);
                    } else {
                        ChannelComparator.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    ToastUtil.show(0, result2.getMsg());
                }
                return unit;
            // Any mode other than 0 to 3 treats obj as a Result; success closes the activity, and
            // failure keeps it open with a toast.
            default:
                Result result3 = (Result) obj;
                int i5 = AgencyPswActivity.stable;
                if (result3.isSuccess()) {
                    agencyPswActivity.finish();
                } else {
                    ToastUtil.show(0, result3.getMsg());
                }
                return unit;
        }
    }
}
