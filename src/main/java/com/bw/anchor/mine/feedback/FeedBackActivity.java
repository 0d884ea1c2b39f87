package com.bw.anchor.mine.feedback;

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
import unnamed.FeedBackResultCallback;
import unnamed.FeedbackBinding;
import unnamed.ImageListAdapter;
import unnamed.Lazy2;
import unnamed.SessionIdProvider;
import unnamed.TitleBackListener;
import unnamed.ToastUtil;

/**
 * The anchor's feedback: a text, a contact and up to MAX_IMAGES images picked with the system picker. Submit uploads
 * the images one at a time, then saves the feedback (FeedBackResultCallback 0 and 1). Nothing in the first commit opens
 * it; it is registered in the manifest.
 */
public final class FeedBackActivity extends BaseActivity {
    public static int STATE;
    public static int REQUEST_CODE;
    public static int classFlag;
    public static final int MAX_IMAGES = 3;
    public FeedbackBinding binding;
    public final Lazy2 viewModelLazy = new Lazy2(this, FeedBackViewModel.class);
    public ImageListAdapter imageAdapter;
    /** The uploaded urls, in upload order; made again on each submit. */
    public ArrayList imageUrls;
    /** The index in imageAdapter.items of the image being uploaded. */
    public int uploadIndex;
    public ActivityResultLauncher<String> picker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new FeedbackBinding(LayoutInflater.from(this).inflate(R.layout.activity_feed_back, null, false));
        setContentView(binding.root);
        binding.titleBar.setTitle(getString(R.string.feedback_title));
        binding.titleBar.setOnClickListener(new TitleBackListener(this));
        picker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
        imageAdapter = new ImageListAdapter(MAX_IMAGES, () -> picker.launch("image/*"));
        binding.rvImage.setLayoutManager(new FullyGridLayoutManager(this, 4));
        binding.rvImage.setAdapter(imageAdapter);
        binding.btnSubmit.setOnClickListener(v -> submit());
        FeedBackViewModel viewModel = (FeedBackViewModel) viewModelLazy.getValue();
        FeedBackResultCallback uploaded = new FeedBackResultCallback(this, 0);
        FeedBackResultCallback saved = new FeedBackResultCallback(this, 1);
        viewModel.uploadLiveData.observe(this, uploaded::invoke);
        viewModel.proposalLiveData.observe(this, saved::invoke);
    }

    /** The system picker's answer: a picked image joins the list; none picked shows a toast. */
    public final void onImagePicked(Uri uri) {
        if (uri == null) {
            ToastUtil.show(0, "No media selected");
            return;
        }
        imageAdapter.items.add(uri);
        imageAdapter.notifyDataSetChanged();
    }

    public final void submit() {
        String content = String.valueOf(binding.contentInput.getText()).trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(R.string.feedback_content_empty);
            return;
        }
        BaseActivity.attachDialog(this);
        imageUrls = new ArrayList();
        uploadIndex = 0;
        if (imageAdapter.items.isEmpty()) {
            ((FeedBackViewModel) viewModelLazy.getValue()).proposalLog(new FeedBackBean(SessionIdProvider.getCurrentUser().getUid(),
                    String.valueOf(binding.contactInput.getText()), content, null));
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
