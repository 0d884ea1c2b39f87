package com.bw.anchor.income.feedback;

import android.os.Bundle;

import java.util.ArrayList;

import unnamed.FeedBackCallback;
import unnamed.ImageFeedbackActivity;

/**
 * Feedback on one withdrawal record (extra "id", sent as the feedback's id): a text, a contact and up to 3 images from
 * the system picker. Submit uploads the images one by one (FeedBackCallback 0), then sends the reply
 * (FeedBackViewModel.proposalLog, api/anchor/withdrawal/reply; FeedBackCallback 1 closes on success).
 */
public final class IncomeFeedBackActivity extends ImageFeedbackActivity {
    public static int stable;
    public static int classFlag;
    public static int REQUEST_CODE;
    /** The uploaded urls, in upload order; made again on each submit. */
    public ArrayList uploadedImages;
    public String feedbackType;

    public IncomeFeedBackActivity() {
        super(FeedBackViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackType = getIntent().getStringExtra("id");
        FeedBackViewModel viewModel = (FeedBackViewModel) viewModelLazy.getValue();
        FeedBackCallback uploaded = new FeedBackCallback(this, 0);
        FeedBackCallback replied = new FeedBackCallback(this, 1);
        viewModel.uploadLiveData.observe(this, uploaded::invoke);
        viewModel.replyLiveData.observe(this, replied::invoke);
    }

    @Override
    protected void resetUploads() {
        uploadedImages = new ArrayList();
    }

    @Override
    protected void send(String content, String contact) {
        ((FeedBackViewModel) viewModelLazy.getValue()).proposalLog(new FeedBackBean(feedbackType, contact, content, null));
    }
}
