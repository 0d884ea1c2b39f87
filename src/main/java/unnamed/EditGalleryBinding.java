/*
 * Keeps the gallery editor's root and five views as plain View fields, so callers must cast them
 * to use anything type-specific.
 */
package unnamed;

import android.view.View;

/** Views of activity_edit_gallery (EditGalleryActivity): save, title bar, the image grid and the two review texts. */
public final class EditGalleryBinding implements op6 {
    public final View root;
    public final View btnSave;
    public final View titleBar;
    public final View rvImage;
    public final View tvReviewDesc;
    public final View tvReviewWait;

    /**
     * Views are stored as given, in argument order. All six share the View type, so the compiler
     * cannot catch a swap.
     */
    public EditGalleryBinding(View root, View btnSave, View titleBar, View rvImage, View tvReviewDesc, View tvReviewWait, int variant) {
        this.root = root;
        this.btnSave = btnSave;
        this.titleBar = titleBar;
        this.rvImage = rvImage;
        this.tvReviewDesc = tvReviewDesc;
        this.tvReviewWait = tvReviewWait;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
