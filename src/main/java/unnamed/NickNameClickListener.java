/*
 * Handles the two buttons of the nickname editor: action 0 closes the activity, and any other
 * action validates the typed nickname and then either saves it or shows a tip. A nickname passes
 * when it is non-empty, has at most four digits and is at most 12 characters long. A passing name
 * goes through a review confirmation dialog for live anchors and straight to the view model's save
 * otherwise.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import com.bw.anchor.mine.dialog.ReviewConfirmDialog;
import com.bw.anchor.mine.edit.EditNickNameActivity;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.framework.user.model.User;
import com.cLive.video.R;

public final class NickNameClickListener implements View.OnClickListener {
    public final int action;
    public final EditNickNameActivity activity;

    public NickNameClickListener(EditNickNameActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EditNickNameActivity editNickNameActivity = this.activity;
        switch(action) {
            case 0: {
                int defaultFlag = EditNickNameActivity.DEFAULT_FLAG;
                editNickNameActivity.finish();
                return;
            }
            default: {
                int defaultFlag = EditNickNameActivity.DEFAULT_FLAG;
                String nickName = String.valueOf(((AppCompatEditText)editNickNameActivity.getBinding().etNickName).getText());
                int tipRes;
                if(TextUtils.isEmpty(nickName)) {
                    // Empty input gets its own tip; the too-many-digits and too-long cases share
                    // edit_name_tips at the bottom.
                    tipRes = R.string._12_characters_4_digits;
                }
                else {
                    // Leaving this labelled block, whether by break or by failing the length
                    // check, lands on the edit_name_tips tip; both save paths return from inside
                    // it.
                    validation: {
                        // A nickname may contain at most four digits.
                        if(!TextUtils.isEmpty(nickName)) {
                            int length = nickName.length();
                            int digitCount = 0;
                            for(int index = 0; index < length; ++index) {
                                if(Character.isDigit(nickName.charAt(index))) {
                                    ++digitCount;
                                }
                            }

                            // Example: "ab12345" counts five digits and is rejected, while
                            // "ab1234" counts four and goes on to the length check.
                            if(digitCount > 4) {
                                break validation;
                            }
                        }

                        // Length counts chars, so "abcdefghijklm" at 13 fails and falls through to
                        // the tip.
                        if(nickName.length() <= 12) {
                            User user = SessionIdProvider.getCurrentUser();
                            // Only a current user whose anchor type equals AnchorType.LIVE's value
                            // goes through the review dialog; a null user saves directly.
                            if(user != null && user.getAnchorType() == AnchorType.LIVE.getValue()) {
                                FragmentManager fragmentManager = editNickNameActivity.getSupportFragmentManager();
                                ReviewSaveAction confirmAction = new ReviewSaveAction(editNickNameActivity, 6, nickName);
                                Bundle bundle = new Bundle();
                                ReviewConfirmDialog reviewConfirmDialog = new ReviewConfirmDialog();
                                reviewConfirmDialog.setArguments(bundle);
                                // For live anchors the save is handed to the dialog as a
                                // ReviewSaveAction holding the nickname, not made here.
                                reviewConfirmDialog.listener = confirmAction;
                                reviewConfirmDialog.show(fragmentManager, "");
                                return;
                            }

                            ((EditAnchorViewModel)editNickNameActivity.viewModel.getValue()).doSave(EditType.Edit_NickName.getValue(), nickName);
                            return;
                        }
                    }

                    tipRes = R.string.edit_name_tips;
                }

                CommonUtils.showMessage(tipRes, 0);
                return;
            }
        }
    }
}
