package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.bw.anchor.pojo.Resource;
import com.bw.framework.net.model.Result;

// The login view model's account requests.
public final class UserTask {
    public final Context context;

    public UserTask(Application application) {
        this.context = application;
    }

    /** POST api/verifyCode for zone + number; the Resource carries the server message on failure. */
    public static LiveData<Resource<String>> requestVerifyCode(String phone) {
        LiveData<Result<String>> call = LoggerHolder.logger.create(AnchorApi.class).sendVerifyCode(phone, BeesIMManager.deviceInfo());
        return Transformations.map(call, result -> result.isSuccess() ? Resource.success(result.data)
                : result.getMsg() == null ? Resource.error(result.code, result.data)
                : Resource.error(result.code, result.data, result.getMsg()));
    }
}
