package com.bw.anchor.income.feedback;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bw.widget.recyclerview.FullyGridLayoutManager;
import com.cLive.video.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.AndroidUtils;
import unnamed.BaseActivity;
import unnamed.FeedBackCallback;
import unnamed.FeedbackBinding;
import unnamed.ImageListAdapter;
import unnamed.Lazy2;
import unnamed.TitleBackListener;
import unnamed.ToastUtil;

/**
 * Feedback on one withdrawal record (extra "id", sent as the feedback's id): a text, a contact and up to 3 images from
 * the system picker. Submit uploads the images one by one (FeedBackCallback 0), then sends the reply
 * (FeedBackViewModel.proposalLog, api/anchor/withdrawal/reply; FeedBackCallback 1 closes on success).
 */
public final class IncomeFeedBackActivity extends BaseActivity {
    public static int stable;
    public static final int MAX_IMAGES = 3;
    public FeedbackBinding binding;
    public final Lazy2 viewModelLazy = new Lazy2(this, FeedBackViewModel.class);
    public ImageListAdapter imageAdapter;
    public ArrayList uploadedImages;
    public int uploadIndex;
    public String feedbackType;
    private ActivityResultLauncher<String> picker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new FeedbackBinding(LayoutInflater.from(this).inflate(R.layout.activity_feed_back, null, false));
        setContentView(binding.root);
        binding.titleBar.setTitle(getString(R.string.feedback_title));
        binding.titleBar.setOnClickListener(new TitleBackListener(this));
        feedbackType = getIntent().getStringExtra("id");
        picker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                imageAdapter.items.add(uri);
                imageAdapter.notifyDataSetChanged();
            }
        });
        imageAdapter = new ImageListAdapter(MAX_IMAGES, () -> picker.launch("image/*"));
        binding.rvImage.setLayoutManager(new FullyGridLayoutManager(this, 4));
        binding.rvImage.setAdapter(imageAdapter);
        binding.btnSubmit.setOnClickListener(v -> submit());
        FeedBackViewModel viewModel = (FeedBackViewModel) viewModelLazy.getValue();
        FeedBackCallback uploaded = new FeedBackCallback(this, 0);
        FeedBackCallback replied = new FeedBackCallback(this, 1);
        viewModel.uploadLiveData.observe(this, uploaded::invoke);
        viewModel.replyLiveData.observe(this, replied::invoke);
    }

    private void submit() {
        String content = String.valueOf(binding.contentInput.getText()).trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(R.string.feedback_content_empty);
            return;
        }
        BaseActivity.attachDialog(this);
        uploadedImages = new ArrayList();
        uploadIndex = 0;
        if (imageAdapter.items.isEmpty()) {
            ((FeedBackViewModel) viewModelLazy.getValue()).proposalLog(new FeedBackBean(feedbackType, String.valueOf(binding.contactInput.getText()), content, null));
        } else {
            uploadImage((Uri) imageAdapter.items.get(0));
        }
    }

    public final void uploadImage(Uri uri) {
        File file = AndroidUtils.getFileFromUri(this, uri);
        if (file == null) {
            hideLoading();
            ToastUtil.show(R.string.upload_pictures_fail);
            return;
        }
        ((FeedBackViewModel) viewModelLazy.getValue()).upload(file);
    }
}
