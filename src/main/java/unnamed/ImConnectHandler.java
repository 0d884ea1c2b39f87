package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.bw.anchor.pojo.RegisterInfo;
import com.bw.anchor.pojo.Resource;
import com.bw.framework.user.model.User;
import com.cLive.video.R;

import io.rong.imlib.RongIMClient;
import kotlin.jvm.functions.Function1;

// The last step of a login: RongCloud's connect outcome (null for connected, else its ErrorCode). Connected stores the
// user as the session, reports the kept push token and posts success; an error posts the SDK's code and message.
public final class ImConnectHandler implements Function1<Object, Object> {
    public final User user;
    public final MediatorLiveData callback;
    public final RegisterInfo registerInfo;
    public final UserTask userTask;
    public final int kind;

    public ImConnectHandler(User user, MediatorLiveData callback, RegisterInfo registerInfo, UserTask userTask, int kind) {
        this.user = user;
        this.callback = callback;
        this.registerInfo = registerInfo;
        this.userTask = userTask;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        if (error == null) {
            SessionIdProvider.saveUser(user);
            // The push token kept while signed out is uploaded now that there is a session.
            String pushToken = SharedPrefsHelper.get(ActivityTracker.getApp().getString(R.string.db_key_current_push_token));
            if (!TextUtils.isEmpty(pushToken)) {
                PushTokenReporter.reportToken(pushToken);
            }
            callback.postValue(Resource.success(registerInfo.getAccountType()));
        } else {
            RongIMClient.ErrorCode code = (RongIMClient.ErrorCode) error;
            callback.postValue(Resource.error(code.getValue(), registerInfo.getAccountType(), code.getMessage()));
        }
        return UnitValue.UNIT;
    }
}
