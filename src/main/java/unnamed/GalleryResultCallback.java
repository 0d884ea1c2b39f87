package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bw.anchor.mine.edit.EditGalleryActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * PictureSelector's answer to the gallery's picker (registered as imagePicker): on RESULT_OK the picked images join
 * the grid, never past the gallery's maxCount (6); anything else is ignored.
 */
public final class GalleryResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final EditGalleryActivity activity;

    public GalleryResultCallback(int kind, EditGalleryActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != -1 || result.getData() == null) return;
        ArrayList<LocalMedia> picked = PictureSelector.obtainSelectorList(result.getData());
        activity.pendingItems = picked;
        ArrayList items = activity.adapter.items;
        for (LocalMedia item : picked) {
            if (items.size() >= activity.maxCount) break;
            items.add(item);
            activity.selectedItems.add(item);
        }
        activity.adapter.notifyDataSetChanged();
    }
}
