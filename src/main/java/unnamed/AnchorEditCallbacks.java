/*
 * Handles three callbacks for the anchor profile edit screen, and reaches its state through the
 * held activity's binding and view model. A chosen date is shown as text and, when a current user
 * exists, stored as their birthday and saved. bindView hooks the confirm and cancel buttons of a
 * given view to listeners built with the activity. An OK activity result carrying an edit type
 * either saves the returned string for language or location edits, or reloads the anchor info for
 * bio, profile image, nickname, image list and video edits.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatTextView;

import com.bw.anchor.mine.edit.EditAnchorProfileActivity;
import com.bw.framework.user.model.User;
import com.cLive.video.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AnchorEditCallbacks implements ViewInitializer, ResultCallback2, ActivityResultCallback<ActivityResult> {
    public final EditAnchorProfileActivity activity;

    public AnchorEditCallbacks(EditAnchorProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date) {
        // The binding must be set before any date arrives; otherwise an uninitialized-property
        // error is thrown.
        EditAnchorProfileBinding binding = this.activity.binding;
        if(binding == null) {
            RuntimeChecks.throwUninitialized("binding");
            throw null;
        }

        String date_str = new SimpleDateFormat("yyyy-MM-dd").format(date);
        binding.birthdayText.setText(date_str);
        // With no current user only the label changes and nothing is saved.
        User user = SessionIdProvider.getCurrentUser();
        if(user != null) {
            // The birthday is stored as epoch milliseconds taken from the Date.
            user.setBirthday(date.getTime());
            this.activity.getViewModel().saveBirthday(user);
        }
    }

    /**
     * Each button gets its own listener built with the activity and a code: 2 for confirm and 3
     * for cancel.
     */
    @Override
    public void bindView(View view) {
        int flags = EditAnchorProfileActivity.classFlags;
        ((AppCompatTextView)view.findViewById(R.id.tvConfirm)).setOnClickListener(new EditProfileClickListener(this.activity, 2));
        ((AppCompatTextView)view.findViewById(R.id.tvCancel)).setOnClickListener(new EditProfileClickListener(this.activity, 3));
    }

    @Override
    public void onActivityResult(ActivityResult object) {
        int flags = EditAnchorProfileActivity.classFlags;
        ActivityResult result = object;
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK, so cancelled and other results are ignored.
        if(resultCode == -1) {
            Integer editType = null;
            // Without result data both the string and the type stay null, so no branch acts. If
            // only the type extra is missing, it defaults to 1.
            String editResult = data == null ? null : data.getStringExtra("EditResultKey");
            if(data != null) {
                editType = data.getIntExtra("EditTypeKey", 1);
            }

            // Each nested check rules out one edit type in turn, and a type that matches none of
            // them falls through and does nothing.
            if(editType == null || editType.intValue() != EditType.Edit_LANGUAGE.getCode()) {
                if(editType == null || editType.intValue() != EditType.Edit_BIO.getCode()) {
                    if(editType == null || editType.intValue() != EditType.Edit_ProfileImg.getCode()) {
                        if(editType == null || editType.intValue() != EditType.Edit_NickName.getCode()) {
                            if(editType == null || editType.intValue() != EditType.Edit_IMG_LIST.getCode()) {
                                if(editType == null || editType.intValue() != EditType.Edit_VIDEO.getCode()) {
                                    if(editType != null) {
                                        int locationCode = EditType.Edit_LOCATION.getCode();
                                        if(editType.intValue() == locationCode) {
                                            EditAnchorProfileActivity editActivity = this.activity;
                                            // A null result string skips the save, and the dialog
                                            // is attached before doSave starts.
                                            if(editResult != null) {
                                                BaseActivity.attachDialog(editActivity);
                                                editActivity.getViewModel().doSave(EditType.Edit_LOCATION.getCode(), editResult);
                                            }
                                        }
                                    }
                                }
                                else {
                                    this.activity.getViewModel().getAnchorInfo();
                                }
                            }
                            else {
                                this.activity.getViewModel().getAnchorInfo();
                            }
                        }
                        else {
                            this.activity.getViewModel().getAnchorInfo();
                        }
                    }
                    else {
                        this.activity.getViewModel().getAnchorInfo();
                    }
                }
                else {
                    this.activity.getViewModel().getAnchorInfo();
                }
            }
            else if(editResult != null) {
                BaseActivity.attachDialog(this.activity);
                this.activity.getViewModel().doSave(EditType.Edit_LANGUAGE.getCode(), editResult);
            }
        }
    }
}
