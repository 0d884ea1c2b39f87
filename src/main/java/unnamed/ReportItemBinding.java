package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A report reason row of the merged MultiItemAdapter (kind 8, item_report_problem): the reason's text. */
public final class ReportItemBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatTextView tvReport;

    public ReportItemBinding(ConstraintLayout root, AppCompatTextView tvReport) {
        this.root = root;
        this.tvReport = tvReport;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
