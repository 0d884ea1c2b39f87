/*
 * Holds the report-or-block sheet's root layout and its block, cancel and report text rows so the
 * dialog can reach them directly; getRoot hands the root to op6 callers.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of dialog_report_block: its report, block and cancel rows. */
public final class ReportBlockBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatTextView tvBlock;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvReport;

    /**
     * The constructor only stores the views it is given and inflates nothing.
     */
    public ReportBlockBinding(ConstraintLayout root, AppCompatTextView tvBlock, AppCompatTextView tvCancel, AppCompatTextView tvReport, int kind) {
        this.root = root;
        this.tvBlock = tvBlock;
        this.tvCancel = tvCancel;
        this.tvReport = tvReport;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
