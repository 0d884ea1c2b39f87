package unnamed;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of an anchor-status tab (R.layout.item_agency_anchor_status): the row and its text. */
public final class AnchorStatusBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatTextView tvStatus;

    public AnchorStatusBinding(ConstraintLayout root, ConstraintLayout container, AppCompatTextView tvStatus) {
        this.root = root;
        this.container = container;
        this.tvStatus = tvStatus;
    }
}
