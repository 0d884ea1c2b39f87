/*
 * One ExoPlayer, bound to firstPlayerView, plays either the stored video url or the picked local
 * file. Picking a video sets r and turns submit on. Submit may pass through a confirm dialog
 * before uploadVideo. The upload stream then writes the returned url to the stored user and saves
 * it, and the data stream that follows goes to EditResultObserver. The player is released in
 * onDestroy.
 */
package com.bw.anchor.mine.edit;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bw.anchor.mine.dialog.ReviewConfirmDialog;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.framework.user.model.User;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import unnamed.AnchorType;
import unnamed.BaseActivity;
import unnamed.EditResultObserver;
import unnamed.PickerImageEngine;
import unnamed.Lazy2;
import unnamed.SessionIdProvider;
import unnamed.TitleBackListener;
import unnamed.ToastUtil;

/**
 * The profile video: picked with PictureSelector (one video, at most 50 MB), previewed with ExoPlayer,
 * and on submit (LIVE anchors confirm the re-review first) uploaded (cms/aws/s3/uploadVideo) and saved
 * as the anchor's small video; the hub gets Edit_VIDEO back.
 */
public final class EditVideoActivity extends BaseActivity {
    public static int classFlag;
    /** 50 MB. */
    public static final long MAX_VIDEO_SIZE = 52428800L;
    public StyledPlayerView firstPlayerView;
    public ExoPlayer player;
    /** The picked local video, until it is uploaded. */
    public String r;
    private final Lazy2 viewModel = new Lazy2(this, EditAnchorViewModel.class);

    public final EditAnchorViewModel requireViewModel() {
        return (EditAnchorViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_video);
        CommonTitleBar title = findViewById(R.id.layoutTitle);
        title.setTitle(getString(R.string.edit_video));
        title.setOnClickListener(new TitleBackListener(this));
        firstPlayerView = findViewById(R.id.firstPlayerView);
        player = new ExoPlayer.Builder(this).build();
        firstPlayerView.setPlayer(player);
        User user = SessionIdProvider.getCurrentUser();
        // An existing video is previewed at once, but submit stays off until a new one is picked.
        if (user != null && user.getSmallVideoUrl() != null) startFirstPlayback(user.getSmallVideoUrl());
        findViewById(R.id.coverImage).setOnClickListener(v -> PictureSelector.create(this).openGallery(SelectMimeType.ofVideo())
                .setImageEngine(PickerImageEngine.INSTANCE).setMaxSelectNum(1).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onVideoPicked(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
        TextView submit = findViewById(R.id.submitButton);
        submit.setEnabled(false);
        submit.setOnClickListener(v -> submit());
        requireViewModel().getUploadVideoLiveData().observe(this, url -> {
            // A null or empty url means no save takes place; only the loading dialog is closed.
            if (url == null || "".equals(url)) {
                dismissLoadingDialog();
                return;
            }
            User current = SessionIdProvider.getCurrentUser();
            // The url is written into the stored user object, and that same object is passed to
            // saveSmallVideo.
            current.setSmallVideoUrl((String) url);
            requireViewModel().saveSmallVideo(current);
        });
        requireViewModel().getData().observe(this, new EditResultObserver(this));
    }

    /** PictureSelector's result: a video over 50 MB is refused; otherwise it plays and can be submitted. */
    public final void onVideoPicked(ArrayList<LocalMedia> result) {
        // A null or empty result is ignored, and only the first item is used.
        if (result == null || result.isEmpty()) return;
        LocalMedia media = result.get(0);
        if (media.getSize() > MAX_VIDEO_SIZE) {
            ToastUtil.show(R.string.edit_video_too_large);
            return;
        }
        // The real path is preferred; the available path is used when the media has none.
        r = media.getRealPath() != null ? media.getRealPath() : media.getAvailablePath();
        startFirstPlayback(r);
        findViewById(R.id.submitButton).setEnabled(true);
    }

    public final void startFirstPlayback(String url) {
        findViewById(R.id.videoIcon).setVisibility(View.GONE);
        player.setMediaItem(MediaItem.fromUri(url.startsWith("/") ? Uri.fromFile(new File(url)) : Uri.parse(url)));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public final void submit() {
        User user = SessionIdProvider.getCurrentUser();
        // Only LIVE anchors get the confirm dialog, whose listener calls uploadVideo. Everyone
        // else, including the case with no stored user, uploads directly.
        if (user != null && user.getAnchorType() == AnchorType.LIVE.getValue()) {
            ReviewConfirmDialog dialog = new ReviewConfirmDialog();
            dialog.listener = this::uploadVideo;
            dialog.show(getSupportFragmentManager(), "");
            return;
        }
        uploadVideo();
    }

    public final void uploadVideo() {
        // With no picked file nothing happens, so no loading dialog is left open.
        if (r == null) return;
        BaseActivity.attachDialog(this);
        requireViewModel().uploadVideo(new File(r));
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
