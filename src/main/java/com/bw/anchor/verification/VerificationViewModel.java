package com.bw.anchor.verification;

import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.bw.anchor.verification.pojo.AnchorAuthInfoBean;
import com.bw.anchor.verification.pojo.AnchorAuthInfoReq;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.RegisterRequestMapper;
import unnamed.SessionIdProvider;
import unnamed.ToastUtil;

/**
 * The verification screens' requests (written from the screens; the first commit has none): the kept verification
 * (api/getAnchorAuthInfo), the uploads of a photo (cms/aws/s3/upload) or the video (cms/aws/s3/uploadVideo), and the
 * submission (api/saveAnchorAuthInfo), which puts the anchor under review.
 */
public class VerificationViewModel extends ViewModel {

    /** The signed-in user's auth status as the server now keeps it (go-live's 51008 routes by it). */
    public static void keepStatus(int status) {
        User user = SessionIdProvider.getCurrentUser();
        if (user != null && user.getAuthStatus() != status) {
            user.setAuthStatus(status);
            SessionIdProvider.saveUser(user);
        }
    }

    static AnchorApi api() {
        return (AnchorApi) LoggerHolder.logger.create(AnchorApi.class);
    }

    public LiveData<Result<AnchorAuthInfoBean>> getAuthInfo() {
        return api().getAnchorAuthInfo();
    }

    /** The kept verification for the status and result screens, its status kept on the user; a failed read toasts. */
    public void loadStatus(LifecycleOwner owner, Consumer<AnchorAuthInfoBean> then) {
        getAuthInfo().observe(owner, result -> {
            if (!result.isSuccess() || result.data == null || result.data.getAuthStatus() == null) {
                ToastUtil.show(0, result.getMsg());
                return;
            }
            keepStatus(result.data.getAuthStatus());
            then.accept(result.data);
        });
    }

    /** A local file's upload; the answer's data is its URL. */
    public LiveData<Result<String>> upload(File file, boolean video) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(file, MediaType.get("multipart/form-data")));
        return video ? api().uploadVideo(part) : api().uploadFile(part);
    }

    public LiveData<Result<String>> save(AnchorAuthInfoReq req) {
        return api().saveAnchorAuthInfo(RegisterRequestMapper.map(req));
    }
}
