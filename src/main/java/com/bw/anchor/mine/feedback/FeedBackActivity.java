package com.bw.anchor.mine.feedback;

import android.os.Bundle;

import java.util.ArrayList;

import unnamed.FeedBackResultCallback;
import unnamed.ImageFeedbackActivity;
import unnamed.SessionIdProvider;

/**
 * The anchor's feedback: a text, a contact and up to MAX_IMAGES images picked with the system picker. Submit uploads
 * the images one at a time, then saves the feedback (FeedBackResultCallback 0 and 1). Nothing in the first commit opens
 * it; it is registered in the manifest.
 */
public final class FeedBackActivity extends ImageFeedbackActivity {
    public static int STATE;
    public static int REQUEST_CODE;
    public static int classFlag;
    /** The uploaded urls, in upload order; made again on each submit. */
    public ArrayList imageUrls;

    public FeedBackActivity() {
        super(FeedBackViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FeedBackViewModel viewModel = (FeedBackViewModel) viewModelLazy.getValue();
        FeedBackResultCallback uploaded = new FeedBackResultCallback(this, 0);
        FeedBackResultCallback saved = new FeedBackResultCallback(this, 1);
        viewModel.uploadLiveData.observe(this, uploaded::invoke);
        viewModel.proposalLiveData.observe(this, saved::invoke);
    }

    @Override
    protected void resetUploads() {
        imageUrls = new ArrayList();
    }

    @Override
    protected void send(String content, String contact) {
        ((FeedBackViewModel) viewModelLazy.getValue()).proposalLog(new FeedBackBean(SessionIdProvider.getCurrentUser().getUid(), contact, content, null));
    }
}
