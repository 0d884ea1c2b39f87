/*
 * Handles the two buttons of the bio editing screen: kind 0 closes the page, and any other kind
 * checks the typed bio and saves it. An empty bio shows the field's hint as a toast, and a bio
 * with more than four digits shows a tip instead. Otherwise live anchors confirm through a
 * ReviewConfirmDialog whose listener performs the save, while every other user saves at once
 * through the screen's EditAnchorViewModel.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bw.anchor.mine.dialog.ReviewConfirmDialog;
import com.bw.anchor.mine.edit.EditBioActivity;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.framework.user.model.User;
import com.cLive.video.R;

public final class EditBioClickListener implements View.OnClickListener {
    public final int kind;
    public final EditBioActivity activity;

    public EditBioClickListener(EditBioActivity editBioActivity, int i) {
        this.kind = i;
        this.activity = editBioActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.activity.closePage();
                break;
            default:
                EditBioActivity editBioActivity = this.activity;
                EditBioBinding editBioBinding = editBioActivity.binding;
                // A null binding goes to RuntimeChecks.throwUninitialized; the throw null after it
                // ensures this branch never goes on to read the text.
                if (editBioBinding == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                String string = String.valueOf(editBioBinding.bioEdit.getText());
                if (TextUtils.isEmpty(string)) {
                    EditBioBinding editBioBinding2 = editBioActivity.binding;
                    if (editBioBinding2 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ToastUtil.show(0, editBioBinding2.bioEdit.getHint().toString());
                } else {
                    // The bio may contain at most four digits
                    if (!TextUtils.isEmpty(string)) {
                        // Character.isDigit also accepts non-ASCII digits; for example, "call me
                        // 12345" counts 5 digits, which is more than 4, so the tip is shown.
                        int length = string.length();
                        int digitCount = 0;
                        for (int i2 = 0; i2 < length; i2++) {
                            if (Character.isDigit(string.charAt(i2))) {
                                digitCount++;
                            }
                        }
                        if (digitCount > 4) {
                            ToastUtil.show(R.string.edit_bio_tips);
                            // break leaves the switch, so nothing is saved and no dialog opens.
                            break;
                        }
                    }
                    User user = SessionIdProvider.getCurrentUser();
                    // A null current user takes the direct save branch, like any anchor type other
                    // than LIVE.
                    if (user != null && user.getAnchorType() == AnchorType.LIVE.code()) {
                        FragmentManager supportFragmentManager = editBioActivity.getSupportFragmentManager();
                        ReviewSaveAction callback = new ReviewSaveAction(editBioActivity, 5, string);
                        Bundle bundle = new Bundle();
                        ReviewConfirmDialog reviewConfirmDialog = new ReviewConfirmDialog();
                        reviewConfirmDialog.setArguments(bundle);
                        // The dialog keeps the save action as its listener, and the text is
                        // already captured in ReviewSaveAction, so later edits to the field do not
                        // change what gets saved.
                        reviewConfirmDialog.listener = callback;
                        reviewConfirmDialog.show(supportFragmentManager, "");
                    } else {
                        BaseActivity.attachDialog(editBioActivity);
                        ((EditAnchorViewModel) editBioActivity.viewModelLazy.getValue()).doSave(EditType.Edit_BIO.code(), string);
                    }
                }
                break;
        }
    }
}
