/*
 * Shows a video-standards dialog. It sets a tips text from stored config, loads a rounded cover
 * image and plays a demo video through the shared PlayerManager in a StyledPlayerView. Playback is
 * set up and started in onViewCreated, paused in onPause, and stopped and released in onDestroy,
 * so these lifecycle calls decide what the player is doing. Clicks on close, acknowledge, the
 * cover and the player view go to VideoStandardsClickListener with tags 0 to 3. createBinding
 * requires nine views to exist and builds the binding from the root plus six of them.
 */
package com.bw.anchor.register.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bw.widget.RoundFrameLayout;
import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import unnamed.AppConfig;
import unnamed.AppContext;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.ConfigKey;
import unnamed.DialogVideoStandardsBinding;
import com.google.android.exoplayer2.ExoPlayer;
import unnamed.Logger2;
import unnamed.MultiCallbackAdapter;
import com.google.android.exoplayer2.Player;
import unnamed.PlayerManager;
import unnamed.PlayerStateListener;
import unnamed.ResourceHelper;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.SharedPrefsHelper;
import unnamed.VideoStandardsClickListener;
import unnamed.ViewUtils;
import unnamed.ViewUtils2;

public final class RegisterVideoStandardsDialog extends BaseCommonDialog<DialogVideoStandardsBinding> {

    public MultiCallbackAdapter playerHolder;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);

        ExoPlayer player = PlayerManager.exoPlayer;
        Context context = this.requireContext();
        context.getClass();
        // PlayerManager is initialised with the dialog's context before getPlayer and play are
        // used further down. requireContext throws if the dialog is not attached.
        PlayerManager.init(context);

        ((DialogVideoStandardsBinding)this.getBinding()).ivClose.setOnClickListener(new VideoStandardsClickListener(0, this));
        ((DialogVideoStandardsBinding)this.getBinding()).ivKnow.setOnClickListener(new VideoStandardsClickListener(1, this));

        TextView tvVideoDemoTips = ((DialogVideoStandardsBinding)this.getBinding()).tvVideoDemoTips;
        ConfigKey key = AppConfig.lock;
        String defaultConfig = AppContext.get().getString(R.string.register_demo_video_content);
        // Reads the tips text through SharedPrefsHelper, passing the bundled content string and
        // the preference key string.
        String config = (String)SharedPrefsHelper.get(defaultConfig, ResourceHelper.getString(R.string.db_key_register_demo_video_content));
        // An empty stored value resets beautyFetchRetries to 0 and asks for a config refresh. The
        // text set just below is still this call's empty value, because config is not read again
        // afterwards.
        if (TextUtils.isEmpty(config)) {
            AppConfig.beautyFetchRetries = 0;
            AppConfig.refreshAppConfig();
        }
        tvVideoDemoTips.setText(config);

        // The 8 dp corner radius becomes pixels, and the cast drops any fraction. For example, at
        // density 2.625 that is 21.0 px, giving 21.
        // The cover is center-cropped, then rounded, and the placeholder drawable shows until the
        // image loads.
        Glide.with(this).load(AppConfig.getRegisterCoverImageUrl()).placeholder(R.drawable.shape_default_img_placeholder).transform(new CenterCrop(), new RoundedCorners((int)ViewUtils2.dpToPx(8.0f))).into(((DialogVideoStandardsBinding)this.getBinding()).ivVideoCover);

        ((DialogVideoStandardsBinding)this.getBinding()).ivVideoCover.setOnClickListener(new VideoStandardsClickListener(2, this));
        ((DialogVideoStandardsBinding)this.getBinding()).detailPlayer.setOnClickListener(new VideoStandardsClickListener(3, this));
        // Any player already attached to the view is stopped before the PlayerManager player
        // replaces it, so the old one does not keep playing.
        Player oldPlayer = ((DialogVideoStandardsBinding)this.getBinding()).detailPlayer.getPlayer();
        if (oldPlayer != null) {
            oldPlayer.stop();
        }
        ((DialogVideoStandardsBinding)this.getBinding()).detailPlayer.setPlayer(PlayerManager.getPlayer());
        ((DialogVideoStandardsBinding)this.getBinding()).detailPlayer.setVisibility(0);
        // The player is read back from the view. If it is null, no state listener is attached, but
        // play is still called below.
        Player newPlayer = ((DialogVideoStandardsBinding)this.getBinding()).detailPlayer.getPlayer();
        if (newPlayer != null) {
            PlayerStateListener playerListener = new PlayerStateListener(1, this);
            newPlayer.addListener(playerListener);
        }
        // Playback of the demo URL starts only after the state listener is attached, so the
        // listener can observe the first state changes.
        PlayerManager.play(AppConfig.getRegisterCoverDemoVideoUrl());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.getClass();

        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy and reaches the player through the binding.
        Player player = ((DialogVideoStandardsBinding)this.getBinding()).detailPlayer.getPlayer();
        if (player != null) {
            player.stop();
        }
        // After release, a later dialog needs PlayerManager.init again, which onViewCreated does
        // before calling getPlayer.
        PlayerManager.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        Player player = ((DialogVideoStandardsBinding)this.getBinding()).detailPlayer.getPlayer();
        if (player != null) {
            // Clearing playWhenReady pauses without stopping, so the loaded media and position are
            // kept. Nothing in this class sets it back to true on resume.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public DialogVideoStandardsBinding createBinding(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_video_standards, null, false);
        // id tracks the view being looked up, so the log names the first missing view among the
        // nine.
        int id = R.id.detailPlayer;
        StyledPlayerView detailPlayer = (StyledPlayerView)ViewUtils.findChildViewById(R.id.detailPlayer, root);
        if (detailPlayer != null) {
            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView)ViewUtils.findChildViewById(R.id.ivClose, root);
            if (ivClose != null) {
                id = R.id.ivKnow;
                AppCompatImageView ivKnow = (AppCompatImageView)ViewUtils.findChildViewById(R.id.ivKnow, root);
                if (ivKnow != null) {
                    id = R.id.ivTitle;
                    AppCompatImageView ivTitle = (AppCompatImageView)ViewUtils.findChildViewById(R.id.ivTitle, root);
                    if (ivTitle != null) {
                        id = R.id.ivVideoCover;
                        AppCompatImageView ivVideoCover = (AppCompatImageView)ViewUtils.findChildViewById(R.id.ivVideoCover, root);
                        if (ivVideoCover != null) {
                            id = R.id.ivVideoPlay;
                            AppCompatImageView ivVideoPlay = (AppCompatImageView)ViewUtils.findChildViewById(R.id.ivVideoPlay, root);
                            if (ivVideoPlay != null) {
                                id = R.id.layoutDetailPlayer;
                                RoundFrameLayout layoutDetailPlayer = (RoundFrameLayout)ViewUtils.findChildViewById(R.id.layoutDetailPlayer, root);
                                if (layoutDetailPlayer != null) {
                                    id = R.id.layoutDialog;
                                    ConstraintLayout layoutDialog = (ConstraintLayout)ViewUtils.findChildViewById(R.id.layoutDialog, root);
                                    if (layoutDialog != null) {
                                        id = R.id.tvVideoDemoTips;
                                        AppCompatTextView tvVideoDemoTips = (AppCompatTextView)ViewUtils.findChildViewById(R.id.tvVideoDemoTips, root);
                                        if (tvVideoDemoTips != null) {
                                            return new DialogVideoStandardsBinding((ConstraintLayout)root, detailPlayer, ivClose, ivKnow, ivVideoCover, ivVideoPlay, tvVideoDemoTips);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Logs the resource name of the missing view and returns null instead of a binding.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
