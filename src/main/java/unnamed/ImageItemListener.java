package unnamed;

import com.bw.anchor.mine.edit.EditGalleryActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * The gallery grid's actions (ReportCallAdapter.onRemoveListener of EditGalleryActivity): the add tile opens
 * PictureSelector for the slots left under maxCount (its result comes back through imagePicker to
 * GalleryResultCallback); a removed image leaves the grid, the selection and the kept urls.
 */
public final class ImageItemListener implements ReportCallAdapter.ActionListener {
    public final int kind;
    public final EditGalleryActivity activity;

    public ImageItemListener(int kind, EditGalleryActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void openPicker() {
        int left = activity.maxCount - activity.adapter.items.size();
        if (left <= 0) return;
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(PickerImageEngine.INSTANCE)
                .setMaxSelectNum(left).forResult(activity.imagePicker);
    }

    @Override
    public void onItemRemoved(int position) {
        ArrayList items = activity.adapter.items;
        if (position < 0 || position >= items.size()) return;
        LocalMedia item = (LocalMedia) items.remove(position);
        if (activity.uploadedUrls != null) activity.uploadedUrls.remove(item.getPath());
        activity.selectedItems.remove(item);
        activity.pendingItems.remove(item);
        activity.adapter.notifyDataSetChanged();
    }
}
