/*
 * Handles the three buttons of the anchor registration-change screen, chosen by the action code
 * given at construction. Code 0 closes the activity and code 1 opens a single-image picker unless
 * the profile image has already passed review. Any other code validates the nickname and then
 * submits. An approved image is submitted straight away with the stored image, and otherwise the
 * picked file is uploaded first. State is read from and written back to the activity's auditInfo,
 * nickname, profileImg and pictureFile fields.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.anchor.register.RegisterChangeActivity;
import com.bw.anchor.register.pojo.AuditInfoBean;
import com.bw.anchor.register.pojo.UpdateAuditInfoBean;
import com.cLive.video.R;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;

import java.io.File;

public final class RegisterChangeClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches, and every other value runs the submit path.
     */
    public final int action;
    public final RegisterChangeActivity activity;

    public RegisterChangeClickListener(RegisterChangeActivity registerChangeActivity, int action) {
        this.action = action;
        this.activity = registerChangeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int messageId;
        RegisterChangeActivity registerChangeActivity = this.activity;
        int action = this.action;
        switch (action) {
            case 0:
                int stable = RegisterChangeActivity.$stable;
                registerChangeActivity.finish();
                return;
            case 1:
                AuditInfoBean auditInfoBean = registerChangeActivity.auditInfo;
                Integer reviewResult;
                // An approved profile image can no longer be changed
                if (auditInfoBean == null || (reviewResult = auditInfoBean.getProfileImgReviewResult()) == null || reviewResult.intValue() != 1) {
                    // The picker allows one image, and its result is handed to a
                    // MultiCallbackAdapter built with code 17 and this activity.
                    new PictureSelectionModel(PictureSelector.create(registerChangeActivity), 1).setImageEngine(PickerImageEngine.INSTANCE).setLanguage(-1).setMaxSelectNum(1).forResult(new MultiCallbackAdapter(17, registerChangeActivity));
                    return;
                }
                // When the stored image's review result is 1, the click does nothing.
                return;
            default:
                Lazy2 viewModel = registerChangeActivity.viewModel;
                AuditInfoBean auditInfo = registerChangeActivity.auditInfo;
                int digitCount = 0;
                Integer nicknameReviewResult;
                // The nickname is checked only while it is not approved (review result missing or
                // not 1). An approved nickname is copied unchanged from auditInfo in the else
                // branch.
                if (auditInfo == null || (nicknameReviewResult = auditInfo.getNicknameReviewResult()) == null || nicknameReviewResult.intValue() != 1) {
                    String nickname = String.valueOf(((AppCompatEditText) registerChangeActivity.getBinding().editNickname).getText());
                    if (TextUtils.isEmpty(nickname)) {
                        messageId = R.string._12_characters_4_digits;
                        CommonUtils.showMessage(messageId, 0);
                        return;
                    }
                    if (!TextUtils.isEmpty(nickname)) {
                        int length = nickname.length();
                        // Counts digit characters anywhere in the name. For example "ab12345" has
                        // 5 digits, which is more than 4, so it is rejected with edit_name_tips.
                        for (int index = 0; index < length; index++) {
                            if (Character.isDigit(nickname.charAt(index))) {
                                digitCount++;
                            }
                        }
                        if (digitCount > 4) {
                            messageId = R.string.edit_name_tips;
                            CommonUtils.showMessage(messageId, 0);
                            return;
                        }
                    }
                    // The checks run in order: empty, too many digits, more than 12 characters,
                    // then unchanged. A 13-character name with 2 digits fails here.
                    if (nickname.length() > 12) {
                        messageId = R.string.edit_name_tips;
                        CommonUtils.showMessage(messageId, 0);
                        return;
                    }
                    AuditInfoBean previousInfo = registerChangeActivity.auditInfo;
                    // With no auditInfo the comparison is against null, and equals returns false,
                    // so any otherwise valid name passes.
                    if (nickname.equals(previousInfo != null ? previousInfo.getNickname() : null)) {
                        messageId = R.string.please_revise_nickname;
                        CommonUtils.showMessage(messageId, 0);
                        return;
                    }
                    // Kept on the activity so the later submit uses the validated text.
                    registerChangeActivity.nickname = nickname;
                } else {
                    AuditInfoBean reviewedInfo = registerChangeActivity.auditInfo;
                    registerChangeActivity.nickname = reviewedInfo != null ? reviewedInfo.getNickname() : null;
                }
                AuditInfoBean currentInfo = registerChangeActivity.auditInfo;
                Integer profileImgReviewResult;
                // An approved image (result 1) needs no upload, so the stored image and anchor id
                // are submitted together with the nickname right away.
                if (currentInfo != null && (profileImgReviewResult = currentInfo.getProfileImgReviewResult()) != null && profileImgReviewResult.intValue() == 1) {
                    AuditInfoBean imageInfo = registerChangeActivity.auditInfo;
                    registerChangeActivity.profileImg = imageInfo != null ? imageInfo.getProfileImg() : null;
                    AuditInfoBean anchorInfo = registerChangeActivity.auditInfo;
                    ((EditAnchorViewModel) viewModel.getValue()).updateAuditInfo(new UpdateAuditInfoBean(anchorInfo != null ? anchorInfo.getAnchorId() : null, registerChangeActivity.nickname, registerChangeActivity.profileImg));
                    ActivityUtils.showLoading(registerChangeActivity);
                    return;
                }
                // Otherwise the picker must have produced a file that still exists on disk before
                // it is uploaded.
                File file = registerChangeActivity.pictureFile;
                if (file == null || !file.exists()) {
                    messageId = R.string.upload_pictures_fail;
                    CommonUtils.showMessage(messageId, 0);
                    return;
                }
                ((EditAnchorViewModel) viewModel.getValue()).upload(registerChangeActivity.pictureFile);
                ActivityUtils.showLoading(registerChangeActivity);
                return;
        }
    }
}
