/*
 * Holds one beauty tab's root and its three lists; the two layout wrappers passed to the
 * constructor are not kept.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_beauty_dialog, one beauty tab: the options list, then the style and colour lists. */
public final class BeautyDialogBinding implements op6 {
    public final ConstraintLayout root;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final RecyclerView tertiaryList;

    /**
     * Maps by role, not argument order: options become primaryList, styles secondaryList and
     * colours tertiaryList, while colorLayout and styleLayout are dropped.
     */
    public BeautyDialogBinding(ConstraintLayout root, RelativeLayout colorLayout, RecyclerView colorRecyclerView, RecyclerView optionsRecyclerView,
                               RelativeLayout styleLayout, RecyclerView styleRecyclerView) {
        this.root = root;
        this.primaryList = optionsRecyclerView;
        this.secondaryList = styleRecyclerView;
        this.tertiaryList = colorRecyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
