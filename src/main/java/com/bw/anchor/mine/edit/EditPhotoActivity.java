/*
 * Lets the user view and replace their large profile picture and shows its review state. onCreate
 * checks that each required view exists and builds a LayoutBinding2. It then chooses one of three
 * displays from the user's profile-image review result. For 3 or 1 it shows the status layout and
 * loads the last submitted image; for any other value it loads the current profile image. Click
 * listeners go on captionView and labelView, and the view model's upload and data streams are
 * observed with PhotoCallback variants 0 and 1.
 */
package com.bw.anchor.mine.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.framework.user.model.User;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import java.io.File;

import unnamed.ViewUtils;
import unnamed.BaseActivity;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.SessionIdProvider;
import unnamed.RuntimeChecks;
import unnamed.Lazy2;
import unnamed.WorkHolder;
import unnamed.ObserverWrapper;
import unnamed.ActivityTracker;
import unnamed.ViewUtils2;
import unnamed.Logger2;
import unnamed.LazyInitializer;
import unnamed.LayoutBinding2;
import unnamed.PhotoClickListener;
import unnamed.PhotoCallback;

/**
 * 编辑个人大图
 */
public final class EditPhotoActivity extends BaseActivity {
    public static int classFlag;
    public LayoutBinding2 binding;
    public File photoFile;
    /**
     * LazyInitializer variant 1 supplies the value; onCreate casts it to EditAnchorViewModel for
     * both observers.
     */
    public final Lazy2 viewModel = new Lazy2(new LazyInitializer(1, this));

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_edit_photo, null, false);
        // id tracks the view being looked up, so the error at the end names the first missing one;
        // a missing ivHalfBody, for example, leaves id at R.id.ivHalfBody.
        int id = R.id.btnSave;
        TextView btnSave = (TextView) ViewUtils.findChildViewById(R.id.btnSave, view);
        if (btnSave != null) {
            id = R.id.ivAvatar;
            AppCompatImageView ivAvatar = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivAvatar, view);
            if (ivAvatar != null) {
                id = R.id.ivAvatarEdit;
                AppCompatImageView ivAvatarEdit = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivAvatarEdit, view);
                if (ivAvatarEdit != null) {
                    id = R.id.ivCharming;
                    // ivCharming, ivClearPic, ivHalfBody, ivRealPeople and layoutPhoto only have
                    // to exist; none of them is kept in the binding.
                    if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivCharming, view) != null) {
                        id = R.id.ivClearPic;
                        if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivClearPic, view) != null) {
                            id = R.id.ivEditStatus;
                            AppCompatImageView ivEditStatus = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivEditStatus, view);
                            if (ivEditStatus != null) {
                                id = R.id.ivHalfBody;
                                if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivHalfBody, view) != null) {
                                    id = R.id.ivRealPeople;
                                    if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivRealPeople, view) != null) {
                                        id = R.id.layoutEditStatus;
                                        ConstraintLayout layoutEditStatus = (ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutEditStatus, view);
                                        if (layoutEditStatus != null) {
                                            id = R.id.layoutPhoto;
                                            if ((ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutPhoto, view) != null) {
                                                id = R.id.layoutTitle;
                                                CommonTitleBar titleBar = (CommonTitleBar) ViewUtils.findChildViewById(R.id.layoutTitle, view);
                                                if (titleBar != null) {
                                                    id = R.id.tvReviewDesc;
                                                    AppCompatTextView tvReviewDesc = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvReviewDesc,
                                                            view);
                                                    if (tvReviewDesc != null) {
                                                        id = R.id.tvReviewWait;
                                                        AppCompatTextView tvReviewWait = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvReviewWait,
                                                                view);
                                                        if (tvReviewWait != null) {
                                                            // The binding receives the root plus eight views in
                                                            // this order; later code reads them through the
                                                            // binding's own field names.
                                                            binding = new LayoutBinding2((ConstraintLayout) view, btnSave, ivAvatar,
                                                                    ivAvatarEdit, ivEditStatus, layoutEditStatus, titleBar,
                                                                    tvReviewDesc, tvReviewWait);
                                                            // Every later view access goes through getBinding,
                                                            // which throws if binding is null.
                                                            setContentView(getBinding().rootView);
                                                            getBinding().rootView.setFitsSystemWindows(false);

                                                            CommonTitleBar title = (CommonTitleBar) getBinding().titleBar;
                                                            // The title text comes from the string resource,
                                                            // loaded through ActivityTracker.getApp().
                                                            String str = ActivityTracker.getApp().getString(R.string.edit_photo);
                                                            title.setTitle(str);
                                                            ((CommonTitleBar) getBinding().titleBar).setOnClickListener(new WorkHolder(21, this));
                                                            ((TextView) getBinding().labelView).setEnabled(true);
                                                            User user = SessionIdProvider.getCurrentUser();
                                                            // A null user gives null here, which falls into the
                                                            // default branch.
                                                            Integer valueOf = user != null ? user.getProfileImgReviewResult() : null;
                                                            // Result 3 shows the failure status, and result 1
                                                            // shows the waiting status. Any other value,
                                                            // including null, hides both review texts and shows
                                                            // the current profile image.
                                                            if (valueOf == null || valueOf.intValue() != 3) {
                                                                if (valueOf == null || valueOf.intValue() != 1) {
                                                                    ((AppCompatTextView) getBinding().actionView).setVisibility(View.GONE);
                                                                    ((AppCompatTextView) getBinding().contentView).setVisibility(View.GONE);
                                                                    // Glide.with(this) ties the request to this
                                                                    // activity's lifecycle. The 12 dp corner radius goes
                                                                    // through ViewUtils2.dpToPx and is truncated to int,
                                                                    // and a failed load shows icon_pic_load_failed. user
                                                                    // may be null here, in which case null is loaded.
                                                                    Glide.with(this)
                                                                            .load(user != null ? user.getProfileImg() : null)
                                                                            .error(R.drawable.icon_pic_load_failed)
                                                                            .transform(new RoundedCorners(
                                                                                    (int) ViewUtils2.dpToPx(12.0f)))
                                                                            .into((AppCompatImageView) getBinding().captionView);
                                                                } else {
                                                                    ((AppCompatImageView) getBinding().dividerView).setImageResource(R.drawable.icon_edit_status_wait);
                                                                    ((ConstraintLayout) getBinding().primaryView).setVisibility(View.VISIBLE);
                                                                    ((ConstraintLayout) getBinding().primaryView).setBackgroundResource(
                                                                            R.drawable.shape_bg_anchor_edit_photo_wait);
                                                                    ((AppCompatImageView) getBinding().secondaryView).setVisibility(View.GONE);
                                                                    ((AppCompatTextView) getBinding().contentView).setVisibility(View.VISIBLE);
                                                                    ((TextView) getBinding().labelView).setEnabled(false);
                                                                    // user cannot be null here, because the result 1
                                                                    // came from it. This branch shows the wait icon and
                                                                    // background, hides secondaryView, shows
                                                                    // contentView, disables labelView, and loads the
                                                                    // last submitted image rather than the current one.
                                                                    Glide.with(this)
                                                                            .load(user.getProfileImgLastUpdateContent())
                                                                            .error(R.drawable.icon_pic_load_failed)
                                                                            .transform(new RoundedCorners(
                                                                                    (int) ViewUtils2.dpToPx(12.0f)))
                                                                            .into((AppCompatImageView) getBinding().captionView);
                                                                }
                                                            } else {
                                                                ((ConstraintLayout) getBinding().primaryView).setVisibility(View.VISIBLE);
                                                                ((AppCompatImageView) getBinding().dividerView).setImageResource(R.drawable.icon_edit_status_errors);
                                                                ((ConstraintLayout) getBinding().primaryView).setBackgroundResource(R.drawable.shape_bg_anchor_edit_photo_fail);
                                                                ((AppCompatTextView) getBinding().actionView).setVisibility(View.VISIBLE);
                                                                // user cannot be null here, because the result 3
                                                                // came from it. This branch shows the error icon and
                                                                // failure background with actionView visible, and
                                                                // loads the last submitted image.
                                                                Glide.with(this)
                                                                        .load(user.getProfileImgLastUpdateContent())
                                                                        .error(R.drawable.icon_pic_load_failed)
                                                                        .transform(new RoundedCorners(
                                                                                (int) ViewUtils2.dpToPx(12.0f)))
                                                                        .into((AppCompatImageView) getBinding().captionView);
                                                            }

                                                            ((AppCompatImageView) getBinding().captionView).setOnClickListener(new PhotoClickListener(this, 0));
                                                            ((TextView) getBinding().labelView).setOnClickListener(new PhotoClickListener(this, 1));
                                                            ((EditAnchorViewModel) viewModel.getValue()).getUploadLiveData().observe(
                                                                    this,
                                                                    new ObserverWrapper(new PhotoCallback(this, 0), 2));
                                                            ((EditAnchorViewModel) viewModel.getValue()).getData().observe(
                                                                    this,
                                                                    new ObserverWrapper(new PhotoCallback(this, 1), 2));
                                                            // Skips the missing-view error below.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Logs the missing view; binding stays null, so any later getBinding call throws.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns binding, or throws through RuntimeChecks.throwUninitialized when onCreate has not
     * built it. The throw null after that call keeps the method from returning null if the helper
     * returns normally.
     */
    public final LayoutBinding2 getBinding() {
        LayoutBinding2 bindingVar = binding;
        if (bindingVar == null) {
            RuntimeChecks.throwUninitialized("binding");
            throw null;
        }
        return bindingVar;
    }
}
