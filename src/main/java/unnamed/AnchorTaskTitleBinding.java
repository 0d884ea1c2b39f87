/*
 * Keeps a section title row's root and its two text views, handed over by the caller, and exposes
 * the root for op6.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/** Binding of view_anchor_task_title (a section title with its refresh button). */
public final class AnchorTaskTitleBinding implements op6 {
    public final LinearLayoutCompat root;
    public final AppCompatTextView tvRefresh;
    public final AppCompatTextView tvTitle;

    /**
     * tvRefresh comes before tvTitle; both are AppCompatTextView, so a swapped call still
     * compiles.
     */
    public AnchorTaskTitleBinding(LinearLayoutCompat root, AppCompatTextView tvRefresh, AppCompatTextView tvTitle) {
        this.root = root;
        this.tvRefresh = tvRefresh;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
