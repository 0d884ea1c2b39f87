package unnamed;

import com.bw.anchor.mine.edit.EditPhotoActivity;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;

/**
 * EditPhotoActivity's upload result (EditAnchorViewModel.uploadLiveData): the uploaded url is saved as the profile
 * image (Edit_ProfileImg); a failed upload (null) closes the loading and keeps the screen.
 * Kind 1 takes the save result (EditAnchorViewModel.data) as EditResultObserver does.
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
        if (kind == 1) {
            new EditResultObserver(activity).onChanged(url);
            return UnitValue.UNIT;
        }
        if (url == null || "".equals(url)) {
            activity.dismissLoadingDialog();
            return UnitValue.UNIT;
        }
        ((EditAnchorViewModel) activity.viewModel.getValue()).doSave(EditType.Edit_ProfileImg.getCode(), (String) url);
        return UnitValue.UNIT;
    }
}
