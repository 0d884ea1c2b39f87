package unnamed;

import android.view.View;

// Views of layout_common_title_bar, held as plain views; the title bar casts each to its type.
public final class BlockListBinding implements op6 {
    public final View root;
    public final View ivBack;
    public final View ivRight;
    public final View layoutTitleBar;
    public final View tvTitle;

    public BlockListBinding(View root, View ivBack, View ivRight, View layoutTitleBar, View tvTitle) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.layoutTitleBar = layoutTitleBar;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
