package com.bw.anchor.mine.feedback;

import androidx.lifecycle.MediatorLiveData;

import com.bw.framework.net.model.Result;

import unnamed.ImageUploadViewModel;
import unnamed.RegisterRequestMapper;

/**
 * The anchor's feedback: each picked image is uploaded (ImageUploadViewModel), then the feedback is saved
 * (api/proposalLog). FeedBackResultCallback handles both results.
 */
public final class FeedBackViewModel extends ImageUploadViewModel {
    public final MediatorLiveData<Result<String>> proposalLiveData = new MediatorLiveData<>();

    public void proposalLog(FeedBackBean bean) {
        proposalLiveData.addSource(api.saveProposalLog(RegisterRequestMapper.map(bean)), proposalLiveData::setValue);
    }
}
