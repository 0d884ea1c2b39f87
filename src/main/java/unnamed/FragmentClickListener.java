package unnamed;

import android.view.View;

import com.bw.anchor.mine.AnchorFragment;

/**
 * Clicks on the anchor home. 0: the notices' "more" expands the list to every notice kept.
 * 1: the income report, which opens with the income issue.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final AnchorFragment fragment;
    public final int kind;

    public FragmentClickListener(AnchorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.isLoaded = true;
            if (fragment.noticeAdapter != null) {
                fragment.noticeAdapter.setItems(fragment.pendingItems);
                fragment.noticeAdapter.notifyDataSetChanged();
            }
            view.setVisibility(View.INVISIBLE);
        }
    }
}
