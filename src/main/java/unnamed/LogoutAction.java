package unnamed;

import android.os.Bundle;

import com.bw.anchor.mine.AnchorSettingActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.rong.imkit.IMCenter;

/**
 * The settings' confirmed logout: the event is logged, both IM clients (the Bees socket and RongCloud)
 * disconnect, the stored session is cleared, and the login screen opens in a fresh task.
 */
public final class LogoutAction implements ConfirmListener {
    private final AnchorSettingActivity activity;

    public LogoutAction(AnchorSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Bundle params = new Bundle();
        params.putString("LogoutReason", "User");
        params.putString("uid", SessionIdProvider.getSessionId());
        FirebaseAnalytics.getInstance(activity).logEvent("Logout", params);
        BeesChatClient.INSTANCE.disconnect();
        IMCenter.getInstance().disconnect();
        SessionIdProvider.saveUser(null);
        LoginNavigator.toLogin();
        activity.finish();
    }
}
