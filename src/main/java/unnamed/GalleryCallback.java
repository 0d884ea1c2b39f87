package unnamed;

import com.bw.anchor.mine.edit.EditGalleryActivity;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * The gallery's upload results (EditAnchorViewModel.uploadLiveData), one image at a time: each url is kept and the
 * next image is uploaded; after the last, the urls are saved as the image list (Edit_IMG_LIST). A failed upload (null)
 * stops the chain and closes the loading.
 * Kind 1 takes the save result (EditAnchorViewModel.data) as EditResultObserver does.
 */
public final class GalleryCallback implements ConversationCallback {
    public final EditGalleryActivity activity;
    public final int kind;

    public GalleryCallback(EditGalleryActivity activity, int kind) {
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
        activity.uploadedUrls.add(url);
        activity.currentIndex++;
        if (activity.currentIndex < activity.adapter.items.size()) {
            activity.uploadItem((LocalMedia) activity.adapter.items.get(activity.currentIndex));
        } else {
            activity.getViewModel().doSave(EditType.Edit_IMG_LIST.getCode(), new Gson().toJson(activity.uploadedUrls));
        }
        return UnitValue.UNIT;
    }
}
