package com.bw.anchor.income.feedback;

import androidx.lifecycle.MediatorLiveData;

import com.bw.framework.net.model.Result;

import unnamed.ImageUploadViewModel;
import unnamed.RegisterRequestMapper;

/**
 * Feedback on a withdrawal record: each image is uploaded (ImageUploadViewModel), then the reply is sent
 * (api/anchor/withdrawal/reply). FeedBackCallback handles both results.
 */
public final class FeedBackViewModel extends ImageUploadViewModel {
    public final MediatorLiveData<Result<String>> replyLiveData = new MediatorLiveData<>();

    public void proposalLog(FeedBackBean bean) {
        replyLiveData.addSource(api.replyWithdrawal(RegisterRequestMapper.map(bean)), replyLiveData::setValue);
    }
}
