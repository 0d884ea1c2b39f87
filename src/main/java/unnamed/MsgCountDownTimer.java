package unnamed;

import android.os.CountDownTimer;

import com.bw.anchor.bees.BeesQuickReplyMsgDialog;
import com.bw.anchor.im.message.quickreply.QuickReplyMsgDialog;
import com.bw.clive.login.LoginViewModel;

// The 60-second, 1-second-step countdown of a sent verification code. kind picks the owner: 7 is LoginViewModel,
// which publishes the seconds left (0 when done) through getCodeCountDown; 2 is BeesQuickReplyMsgDialog and 8 a
// RongCloud QuickReplyMsgDialog, each dismissed when the time is up; 0 is AgencyViewModel (codeCountDown, like 7).
// RongCloud QuickReplyMsgDialog, each dismissed when the time is up; 23 is ResultHolder (the bank OTP), through resultLiveData.
public final class MsgCountDownTimer extends CountDownTimer {
    public final Object owner;
    public final int kind;

    public MsgCountDownTimer(Object owner, int kind) {
        super(60000L, 1000L);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (kind == 2 || kind == 8) return;
        if (kind == 0) { ((com.bw.anchor.agency.viewmodel.AgencyViewModel) owner).getCodeCountDown().setValue((int) (millisUntilFinished / 1000L)); return; }
        if (kind == 23) {
            ((ResultHolder) owner).resultLiveData.setValue((int) (millisUntilFinished / 1000L));
            return;
        }
        ((LoginViewModel) owner).getCodeCountDown().setValue((int) (millisUntilFinished / 1000L));
    }

    @Override
    public void onFinish() {
        if (kind == 8) {
            ((QuickReplyMsgDialog) owner).dismissAllowingStateLoss();
            return;
        }
        if (kind == 2) {
            ((BeesQuickReplyMsgDialog) owner).dismissAllowingStateLoss();
            return;
        }
        if (kind == 0) { ((com.bw.anchor.agency.viewmodel.AgencyViewModel) owner).getCodeCountDown().setValue(0); return; }
        if (kind == 23) {
            ((ResultHolder) owner).resultLiveData.setValue(0);
            return;
        }
        ((LoginViewModel) owner).getCodeCountDown().setValue(0);
    }
}
