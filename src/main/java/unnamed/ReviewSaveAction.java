package unnamed;

import com.bw.anchor.mine.edit.EditBioActivity;
import com.bw.anchor.mine.edit.EditNickNameActivity;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;

/**
 * After a LIVE anchor confirms the re-review: 5 saves the bio of EditBioActivity, 6 the nickname of
 * EditNickNameActivity (the text is what the anchor typed).
 */
public final class ReviewSaveAction implements ReviewConfirmListener {
    private final BaseActivity activity;
    private final int kind;
    private final String text;

    public ReviewSaveAction(BaseActivity activity, int kind, String text) {
        this.activity = activity;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public void onConfirm() {
        BaseActivity.attachDialog(activity);
        if (kind == 5) {
            ((EditAnchorViewModel) ((EditBioActivity) activity).viewModelLazy.getValue()).doSave(EditType.Edit_BIO.getCode(), text);
        } else {
            ((EditAnchorViewModel) ((EditNickNameActivity) activity).viewModel.getValue()).doSave(EditType.Edit_NickName.getCode(), text);
        }
    }
}
