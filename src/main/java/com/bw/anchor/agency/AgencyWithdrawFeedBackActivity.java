package com.bw.anchor.agency;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bw.anchor.agency.model.AgencyFeedBackBean;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.cLive.video.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.AgencyWithdrawFeedBackClickListener;
import unnamed.AndroidUtils;
import unnamed.BaseActivity;
import unnamed.FeedbackBinding;
import unnamed.PickerImageEngine;
import unnamed.ReportCallAdapter;
import unnamed.TitleBackListener;
import unnamed.ToastUtil;

/**
 * A question about one withdrawal record (extra "id", the record's order id): a text, a contact and up to
 * maxSelectNum images picked in PictureSelector. Submit (AgencyWithdrawFeedBackClickListener 0) uploads the images
 * one by one (cms/aws/s3/upload), then sends the reply (proposalLog, api/transfer/agency/reply) with their urls;
 * a sent reply closes the screen. Submit is enabled once there is an image or either text.
 */
public final class AgencyWithdrawFeedBackActivity extends BaseActivity {
    public static int STABLE;
    public final int maxSelectNum = 3;
    public FeedbackBinding binding;
    public final Lazy<AgencyViewModel> viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(AgencyViewModel.class));
    /** The picked images (LocalMedia) and the add tile. */
    public ReportCallAdapter uploadData;
    /** The urls uploaded so far, in order. */
    public final ArrayList<String> pictureList = new ArrayList<>();
    /** The index in uploadData.items of the image being uploaded. */
    public int selectedIndex;
    /** The record's order id ("id"), sent as the reply's orderId. */
    public String agencyId;
    private ActivityResultLauncher<android.content.Intent> resultCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new FeedbackBinding(LayoutInflater.from(this).inflate(R.layout.activity_feed_back, null, false));
        setContentView(binding.root);
        binding.titleBar.setTitle(getString(R.string.feedback_title));
        binding.titleBar.setOnClickListener(new TitleBackListener(this));
        agencyId = getIntent().getStringExtra("id");
        resultCallback = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPicked);
        uploadData = new ReportCallAdapter(this, new ArrayList<LocalMedia>());
        uploadData.maxCount = maxSelectNum;
        uploadData.actionListener = this::openPicker;
        binding.rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImage.setAdapter(uploadData);
        TextWatcher watcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { updateSubmit(); }
        };
        binding.contentInput.addTextChangedListener(watcher);
        binding.contactInput.addTextChangedListener(watcher);
        binding.btnSubmit.setOnClickListener(new AgencyWithdrawFeedBackClickListener(this, 0));
        binding.root.setOnClickListener(new AgencyWithdrawFeedBackClickListener(this, 1));
        updateSubmit();
        AgencyViewModel vm = viewModel.getValue();
        vm.getUploadLiveData().observe(this, result -> {
            if (!result.isSuccess() || TextUtils.isEmpty(result.data)) {
                dismissLoadingDialog();
                ToastUtil.show(R.string.upload_pictures_fail);
                return;
            }
            pictureList.add(result.data);
            selectedIndex++;
            if (selectedIndex < uploadData.items.size()) {
                uploadPicture((LocalMedia) uploadData.items.get(selectedIndex));
            } else {
                vm.proposalLog(new AgencyFeedBackBean(agencyId, String.valueOf(binding.contactInput.getText()), String.valueOf(binding.contentInput.getText()), new ArrayList<>(pictureList)));
            }
        });
        vm.getFeedBackLiveData().observe(this, result -> {
            dismissLoadingDialog();
            if (!result.isSuccess()) {
                ToastUtil.show(0, result.getMsg());
                return;
            }
            ToastUtil.show(R.string.agency_feedback_sent);
            finish();
        });
    }

    /** Submit needs an image or either text (the first commit's MultiCallback.onPhotoChanged / SwitchTask 0 rule). */
    private void updateSubmit() {
        binding.btnSubmit.setEnabled(!uploadData.items.isEmpty() || !TextUtils.isEmpty(binding.contentInput.getText()) || !TextUtils.isEmpty(binding.contactInput.getText()));
    }

    /** The add tile: PictureSelector's gallery for images, up to maxSelectNum, with the current picks selected. */
    public void openPicker() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(PickerImageEngine.INSTANCE)
                .setMaxSelectNum(maxSelectNum).setSelectedData(uploadData.items).forResult(resultCallback);
    }

    /** The picker's answer replaces the picked images. */
    private void onPicked(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) return;
        uploadData.items.clear();
        uploadData.items.addAll(PictureSelector.obtainSelectorList(result.getData()));
        uploadData.notifyDataSetChanged();
        updateSubmit();
    }

    /** Uploads one picked image (its real path, else its content uri); a missing file stops the submit. */
    public void uploadPicture(LocalMedia media) {
        String path = media.getRealPath();
        File file = TextUtils.isEmpty(path) ? null : new File(path);
        if (file == null || !file.exists()) file = AndroidUtils.getFileFromUri(this, Uri.parse(String.valueOf(media.getPath())));
        if (file == null) {
            ToastUtil.show(R.string.upload_pictures_fail);
            dismissLoadingDialog();
            return;
        }
        viewModel.getValue().upload(file);
    }
}
