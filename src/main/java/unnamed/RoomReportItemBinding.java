package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A room report reason row of the merged MultiItemAdapter (its default kind, item_room_report); the root is also the styled container. */
public final class RoomReportItemBinding implements op6 {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatTextView tvReport;

    public RoomReportItemBinding(ConstraintLayout root, ConstraintLayout container, AppCompatTextView tvReport) {
        this.root = root;
        this.container = container;
        this.tvReport = tvReport;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
