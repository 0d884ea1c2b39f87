package com.bw.anchor.mine.feedback;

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
 * The anchor's feedback: each picked image is uploaded (cms/aws/s3/upload, one Result with its url per upload), then
 * the feedback is saved (api/proposalLog). FeedBackResultCallback handles both results.
 */
public final class FeedBackViewModel extends ViewModel {
    private final AnchorApi api = LoggerHolder.logger.create(AnchorApi.class);
    public final MediatorLiveData<Result<String>> uploadLiveData = new MediatorLiveData<>();
    public final MediatorLiveData<Result<String>> proposalLiveData = new MediatorLiveData<>();

    public void upload(File file) {
        RequestBody body = RequestBody.create(file, MediaType.get("multipart/form-data"));
        uploadLiveData.addSource(api.uploadFile(MultipartBody.Part.createFormData("file", file.getName(), body)), uploadLiveData::setValue);
    }

    public void proposalLog(FeedBackBean bean) {
        proposalLiveData.addSource(api.saveProposalLog(RegisterRequestMapper.map(bean)), proposalLiveData::setValue);
    }
}
