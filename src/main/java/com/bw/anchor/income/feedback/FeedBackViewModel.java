package com.bw.anchor.income.feedback;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.bw.framework.net.model.Result;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.RegisterRequestMapper;

/**
 * Feedback on a withdrawal record: each image is uploaded (cms/aws/s3/upload), then the reply is sent
 * (api/anchor/withdrawal/reply). FeedBackCallback handles both results.
 */
public final class FeedBackViewModel extends ViewModel {
    private final AnchorApi api = LoggerHolder.logger.create(AnchorApi.class);
    public final MediatorLiveData<Result<String>> uploadLiveData = new MediatorLiveData<>();
    public final MediatorLiveData<Result<String>> replyLiveData = new MediatorLiveData<>();

    public void upload(File file) {
        RequestBody body = RequestBody.create(file, MediaType.get("multipart/form-data"));
        uploadLiveData.addSource(api.uploadFile(MultipartBody.Part.createFormData("file", file.getName(), body)), uploadLiveData::setValue);
    }

    public void proposalLog(FeedBackBean bean) {
        replyLiveData.addSource(api.replyWithdrawal(RegisterRequestMapper.map(bean)), replyLiveData::setValue);
    }
}
