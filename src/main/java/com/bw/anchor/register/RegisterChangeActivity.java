package com.bw.anchor.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.anchor.register.pojo.AuditInfoBean;
import com.bw.anchor.register.pojo.UpdateAuditInfoBean;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;

import java.io.File;

import unnamed.ActivityRegisterChangeBinding;
import unnamed.BaseActivity;
import unnamed.Lazy2;
import unnamed.RegisterChangeClickListener;
import unnamed.ToastUtil;

/**
 * The re-audit of a refused registration (the mine tab's info-failure tip opens it with the "auditInfoBean" extra from
 * GET api/getAuditInfoV2): the nickname and the profile photo are shown with the reviewer's reasons; an approved part
 * (review result 1) stays as it is. Submit checks the nickname, uploads a newly picked photo, then sends both
 * (POST api/updateAuditInfoV2). Taps go through RegisterChangeClickListener.
 */
public class RegisterChangeActivity extends BaseActivity {
    public static int $stable;
    public static int classFlag;
    public AuditInfoBean auditInfo;
    public final Lazy2 viewModel = new Lazy2(this, EditAnchorViewModel.class);
    public String nickname;
    public String profileImg;
    /** The newly picked photo (set by MultiCallbackAdapter.onListReady). */
    public File pictureFile;
    private ActivityRegisterChangeBinding binding;

    public ActivityRegisterChangeBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityRegisterChangeBinding(LayoutInflater.from(this).inflate(R.layout.activity_register_change, null, false));
        setContentView(binding.getRoot());
        auditInfo = getIntent().getParcelableExtra("auditInfoBean");
        binding.backView.setOnClickListener(new RegisterChangeClickListener(this, 0));
        binding.placeholderLayout.setOnClickListener(new RegisterChangeClickListener(this, 1));
        binding.pictureView.setOnClickListener(new RegisterChangeClickListener(this, 1));
        binding.submitButton.setOnClickListener(new RegisterChangeClickListener(this, 2));
        if (auditInfo != null) {
            binding.editNickname.setText(auditInfo.getNickname());
            boolean nicknameApproved = approved(auditInfo.getNicknameReviewResult());
            binding.editNickname.setEnabled(!nicknameApproved);
            show(binding.nicknameReason, nicknameApproved ? null : auditInfo.getNicknameImgReviewReason());
            boolean pictureApproved = approved(auditInfo.getProfileImgReviewResult());
            show(binding.pictureReason, pictureApproved ? null : auditInfo.getProfileImgReviewReason());
            if (!TextUtils.isEmpty(auditInfo.getProfileImg())) {
                Glide.with(this).load(auditInfo.getProfileImg()).into(binding.pictureView);
                binding.placeholderLayout.setVisibility(View.GONE);
            }
        }
        EditAnchorViewModel model = (EditAnchorViewModel) viewModel.getValue();
        // The picked photo's upload: its URL goes out with the nickname; a failed upload already toasted.
        model.getUploadLiveData().observe(this, url -> {
            if (url == null) {
                hideLoading();
                return;
            }
            profileImg = (String) url;
            model.updateAuditInfo(new UpdateAuditInfoBean(auditInfo != null ? auditInfo.getAnchorId() : null, nickname, profileImg));
        });
        model.getUpdateLiveData().observe(this, result -> {
            hideLoading();
            Result answer = (Result) result;
            if (answer.isSuccess()) {
                ToastUtil.show(R.string.register_change_sent);
                finish();
            } else {
                ToastUtil.show(0, answer.getMsg() != null ? answer.getMsg() : answer.getErrorMessage());
            }
        });
    }

    private static boolean approved(Integer reviewResult) {
        return reviewResult != null && reviewResult == 1;
    }

    private static void show(android.widget.TextView view, String reason) {
        view.setText(reason);
        view.setVisibility(TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);
    }
}
