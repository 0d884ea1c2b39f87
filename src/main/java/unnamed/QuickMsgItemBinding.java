package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one list row of the merged MultiTypeItemAdapter/MultiItemAdapter, as their view-type cases look them up. */
public final class QuickMsgItemBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatTextView titleText;

    public QuickMsgItemBinding(ConstraintLayout root, AppCompatTextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
