/*
 * Builds a verification form from a profile photo path, grid photos and a video path, where an
 * empty path means not chosen. The grid shows previewMediaItems followed by selectedMediaItems in
 * photoAdapter.items. Every change ends in updateUi, which recomputes the submit button, the close
 * icons and the step. Submit lists the sources as profile photo, then the grid in display order,
 * then the video. uploadNext walks that list one answer at a time, and save splits the resulting
 * URLs by position.
 */
package com.bw.anchor.verification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bw.anchor.verification.pojo.AnchorAuthInfoBean;
import com.bw.anchor.verification.pojo.AnchorAuthInfoReq;
import com.cLive.video.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AuthStatus;
import unnamed.BaseActivity;
import unnamed.PhotoProvider;
import unnamed.PickerImageEngine;
import unnamed.ReportCallAdapter;
import unnamed.ToastUtil;
import unnamed.VerificationBinding;

/**
 * Identity verification (written from its callers; the first commit has no file): the anchor's photo, at least 4 more
 * photos in the grid (kept ones from a refused submission come back as previewMediaItems, new picks are
 * selectedMediaItems) and a video, each picked with PictureSelector; VerificationStepView follows the steps.
 * Submit uploads the local files one by one, then saves the verification; the anchor is then under review and the
 * status screen opens.
 */
public class VerificationActivity extends BaseActivity {
    public static int classFlag;
    public static final int MIN_PHOTOS = 4;
    public VerificationBinding binding;
    public VerificationViewModel viewModel;
    public String videoPath = "";
    public String imagePath = "";
    /**
     * selectedPaths tracks the paths of selectedMediaItems: onPicked rebuilds it and a preview
     * delete trims it.
     */
    public ArrayList selectedMediaItems = new ArrayList<LocalMedia>();
    public ArrayList selectedPaths = new ArrayList<String>();
    public ArrayList previewMediaItems = new ArrayList<LocalMedia>();
    public ReportCallAdapter photoAdapter;
    public ExoPlayer player;
    public ActivityResultLauncher<Intent> photoPicker;
    /** The full-screen preview's delete removes that photo from the grid. */
    public final OnExternalPreviewEventListener previewListener = new OnExternalPreviewEventListener() {
        @Override
        public void onPreviewDelete(int position) {
            // The position indexes photoAdapter.items, which holds the kept photos before the new
            // picks. The photo is therefore removed from both source lists, and only the list that
            // holds it changes.
            LocalMedia media = (LocalMedia) photoAdapter.items.remove(position);
            selectedMediaItems.remove(media);
            previewMediaItems.remove(media);
            selectedPaths.remove(media.getPath());
            photoAdapter.notifyDataSetChanged();
            updateUi();
        }

        @Override
        public boolean onLongPressDownload(android.content.Context context, LocalMedia media) {
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        binding = new VerificationBinding(this);
        viewModel = new ViewModelProvider(this).get(VerificationViewModel.class);
        // This must be registered during onCreate, because registering a result launcher after the
        // activity has started throws.
        photoPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPicked);
        photoAdapter = new ReportCallAdapter(this, new ArrayList());
        photoAdapter.provider = new PhotoProvider(this);
        photoAdapter.actionListener = this::openPhotoPicker;
        binding.photoList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.photoList.setAdapter(photoAdapter);
        binding.photoImage.setOnClickListener(v -> pickOne(SelectMimeType.ofImage(), this::setImage));
        binding.videoAddImage.setOnClickListener(v -> pickOne(SelectMimeType.ofVideo(), this::setVideo));
        // An empty path brings back the default picture, and updateUi then hides the close icon.
        binding.photoCloseIcon.setOnClickListener(v -> setImage(""));
        binding.videoCloseIcon.setOnClickListener(v -> setVideo(""));
        binding.submitButton.setOnClickListener(v -> submit());
        // Nothing is chosen yet, so submit starts disabled at step 1.
        updateUi();
        // A refused submission comes back with its reason; its photos and video are kept unless replaced.
        viewModel.getAuthInfo().observe(this, result -> {
            AnchorAuthInfoBean info = result.isSuccess() ? result.data : null;
            // Only a refused submission fills the form; a failed answer, null data, a null status
            // or any other status returns. The null check on the status comes before the
            // comparison with an int, because unboxing a null status would throw.
            if (info == null || info.getAuthStatus() == null || info.getAuthStatus() != AuthStatus.FAIL.getValue()) return;
            binding.statusView.setText(getString(R.string.verification_refused, String.valueOf(info.getReviewReason1())));
            binding.statusView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(info.getImgList())) {
                // imgList is parsed as a JSON array of URL strings. Each one becomes an http
                // LocalMedia, and uploadNext keeps any source starting with http as it is.
                for (JsonElement url : JsonParser.parseString(info.getImgList()).getAsJsonArray()) {
                    previewMediaItems.add(LocalMedia.generateHttpAsLocalMedia(url.getAsString()));
                }
                showPhotos();
            }
            // The profile photo and the video are restored through the same setters as a fresh
            // pick, so the close icons and the step update too.
            if (!TextUtils.isEmpty(info.getProfileImg())) setImage(info.getProfileImg());
            if (!TextUtils.isEmpty(info.getSmallVideoUrl())) setVideo(info.getSmallVideoUrl());
        });
    }

    /** The grid's add tile: PictureSelector with the current picks selected, up to 9 photos with the kept ones. */
    public final void openPhotoPicker() {
        // New picks are capped by the photos already kept, so 3 kept allows 6 more. The current
        // picks come back preselected.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(PickerImageEngine.INSTANCE)
                .setMaxSelectNum(9 - previewMediaItems.size()).setSelectedData(selectedMediaItems).forResult(photoPicker);
    }

    /** The grid picker's answer: on RESULT_OK the picks replace the earlier ones. */
    public final void onPicked(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) return;
        // The answer replaces the earlier picks rather than adding to them, since those picks were
        // handed in as preselected.
        selectedMediaItems = PictureSelector.obtainSelectorList(result.getData());
        selectedPaths.clear();
        for (Object media : selectedMediaItems) selectedPaths.add(((LocalMedia) media).getPath());
        showPhotos();
    }

    final void showPhotos() {
        // Kept photos come first, and both the preview delete positions and the submit order rely
        // on that order.
        photoAdapter.items.clear();
        photoAdapter.items.addAll(previewMediaItems);
        photoAdapter.items.addAll(selectedMediaItems);
        photoAdapter.notifyDataSetChanged();
        updateUi();
    }

    interface Picked {
        void path(String path);
    }

    final void pickOne(int mimeType, Picked picked) {
        PictureSelector.create(this).openGallery(mimeType).setImageEngine(PickerImageEngine.INSTANCE).setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            LocalMedia media = result.get(0);
                            // getAvailablePath is used when the picked item has no real path.
                            picked.path(media.getRealPath() != null ? media.getRealPath() : media.getAvailablePath());
                        }
                    }

                    // Cancelling keeps the current photo or video.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    public final void setImage(String path) {
        imagePath = path;
        if (path.isEmpty()) binding.photoImage.setImageResource(R.drawable.icon_default_girl_img);
        else Glide.with(this).load(path).into(binding.photoImage);
        updateUi();
    }

    public final void setVideo(String path) {
        videoPath = path;
        // One player is created on first use, reused for each later video and released in
        // onDestroy.
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
            binding.playerView.setPlayer(player);
        }
        // The previous video is stopped first. An empty path then only hides the player and shows
        // the add button again.
        player.stop();
        if (!path.isEmpty()) {
            // A path starting with "/" is a local file, so "/sdcard/a.mp4" plays as a file URI.
            // URLs and other paths are parsed as they are.
            player.setMediaItem(MediaItem.fromUri(path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path)));
            player.prepare();
        }
        binding.playerView.setVisibility(path.isEmpty() ? View.GONE : View.VISIBLE);
        binding.videoAddImage.setVisibility(path.isEmpty() ? View.VISIBLE : View.GONE);
        updateUi();
    }

    /** Submit needs at least 4 grid photos (as the grid's listener enables it); the steps follow what is done. */
    public final void updateUi() {
        int photos = previewMediaItems.size() + selectedMediaItems.size();
        binding.submitButton.setEnabled(photos >= MIN_PHOTOS);
        binding.photoCloseIcon.setVisibility(imagePath.isEmpty() ? View.GONE : View.VISIBLE);
        binding.videoCloseIcon.setVisibility(videoPath.isEmpty() ? View.GONE : View.VISIBLE);
        // The step is 1 until a profile photo and 4 grid photos exist, 2 until a video exists, and
        // 3 after that. For example, a photo, 5 grid photos and no video give step 2.
        binding.stepView.setStep(imagePath.isEmpty() || photos < MIN_PHOTOS ? 1 : videoPath.isEmpty() ? 2 : 3);
    }

    public final void submit() {
        // The checks run in step order, and only the first missing item is toasted.
        if (imagePath.isEmpty()) {
            ToastUtil.show(R.string.verification_need_photo);
        } else if (previewMediaItems.size() + selectedMediaItems.size() < MIN_PHOTOS) {
            ToastUtil.show(R.string.verification_need_photos);
        } else if (videoPath.isEmpty()) {
            ToastUtil.show(R.string.verification_need_video);
        } else {
            // With 4 grid photos this list holds 6 sources: index 0 is the profile photo, 1 to 4
            // are the grid and 5 is the video.
            ArrayList<String> sources = new ArrayList<>();
            sources.add(imagePath);
            for (Object media : photoAdapter.items) {
                LocalMedia item = (LocalMedia) media;
                sources.add(item.getRealPath() != null ? item.getRealPath() : item.getAvailablePath());
            }
            sources.add(videoPath);
            BaseActivity.attachDialog(this);
            uploadNext(sources, new ArrayList<>());
        }
    }

    /** Uploads the local files in turn (kept http ones as they are; the video last), then saves their URLs. */
    final void uploadNext(List<String> sources, List<String> urls) {
        // Each finished step adds exactly one URL, so the count of URLs is the index of the next
        // source.
        int index = urls.size();
        if (index == sources.size()) {
            save(urls);
            return;
        }
        String source = sources.get(index);
        // A remote source needs no upload, so its URL is kept and the walk moves straight to the
        // next source.
        if (source.startsWith("http")) {
            urls.add(source);
            uploadNext(sources, urls);
            return;
        }
        // The flag is true only for the last source, which is the video.
        viewModel.upload(new File(source), index == sources.size() - 1).observe(this, result -> {
            if (result.isSuccess() && !TextUtils.isEmpty(result.data)) {
                urls.add(result.data);
                uploadNext(sources, urls);
            } else {
                // A failed upload stops the walk, and the URLs gathered so far are dropped. A
                // later submit starts again with fresh lists.
                dismissLoadingDialog();
                ToastUtil.show(R.string.verification_upload_failed);
            }
        });
    }

    final void save(List<String> urls) {
        // subList(1, size - 1) drops the profile photo and the video, so 6 URLs give the 4 grid
        // URLs at indices 1 to 4.
        String images = new Gson().toJson(urls.subList(1, urls.size() - 1));
        viewModel.save(new AnchorAuthInfoReq(images, urls.get(0), "", urls.get(urls.size() - 1))).observe(this, result -> {
            dismissLoadingDialog();
            if (!result.isSuccess()) {
                ToastUtil.show(0, result.getMsg());
                return;
            }
            // The under-review status is stored before the status screen opens.
            VerificationViewModel.keepStatus(AuthStatus.REVIEW.getValue());
            startActivity(new Intent(this, VerificationStatusActivity.class));
            finish();
        });
    }

    @Override
    public void onDestroy() {
        // The player exists only if a video was ever set, so it is released only when it is not
        // null.
        if (player != null) player.release();
        super.onDestroy();
    }
}
