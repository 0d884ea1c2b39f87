package unnamed;

import com.bw.anchor.mine.edit.EditPhotoActivity;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;

/**
 * EditPhotoActivity's upload result (EditAnchorViewModel.uploadLiveData): the uploaded url is saved as the profile
 * image (Edit_ProfileImg); a failed upload (null) closes the loading and keeps the screen.
 */
public final class PhotoCallback implements ConversationCallback {
    public final EditPhotoActivity activity;
    public final int kind;

    public PhotoCallback(EditPhotoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object url) {
        if (url == null || "".equals(url)) {
            activity.dismissLoadingDialog();
            return UnitValue.UNIT;
        }
        ((EditAnchorViewModel) activity.viewModel.getValue()).doSave(EditType.Edit_ProfileImg.getCode(), (String) url);
        return UnitValue.UNIT;
    }
}
