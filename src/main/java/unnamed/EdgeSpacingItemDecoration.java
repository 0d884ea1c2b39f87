/*
 * Adds horizontal offsets to RecyclerView items. The first item gets edgeStart on its left, the
 * last gets edgeEnd on its right, and every inner side gets half the spacing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EdgeSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public final int edgeStart;

    public final int edgeEnd;

    public EdgeSpacingItemDecoration(int i, int i2, int i3) {
        this.spacing = i;
        this.edgeStart = i2;
        this.edgeEnd = i3;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (recyclerView.getLayoutManager().getPosition(view) == 0) {
            rect.left = this.edgeStart;
        } else {
            // Two neighbours each add half, so spacing 10 gives 5 + 5 = 10 between them, while 11
            // gives 5 + 5 = 10.
            rect.left = this.spacing / 2;
        }
        // In a one-item list both position checks match, so that item gets edgeStart and edgeEnd.
        if (recyclerView.getLayoutManager().getPosition(view) == recyclerView.getLayoutManager().getItemCount() - 1) {
            rect.right = this.edgeEnd;
        } else {
            rect.right = this.spacing / 2;
        }
    }
}
