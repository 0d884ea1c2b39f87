/*
 * Holds the report dialog's views: the problem-detail input, the feedback layout, the image grid,
 * the cancel and submit texts and the text-length counter. reasonInput and contentEditText point
 * to the same EditText as etProblemDetail, and submitButton points to tvSubmit, so a change made
 * through any of these names shows on the same view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of dialog_report_call (ReportCallDialog). The reason input and submit button also go by the names its helpers use. */
public final class ReportCallDialogBinding implements op6 {
    public final ConstraintLayout root;
    public final EditText etProblemDetail;
    public final ConstraintLayout layoutFeedBack;
    public final RecyclerView rvImage;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvSubmit;
    public final AppCompatTextView tvTextLength;
    /** etProblemDetail as ReportCallResultHandler and ReportListRefresher name it. */
    public final EditText reasonInput;
    public final EditText contentEditText;
    /** tvSubmit as ReportListRefresher names it. */
    public final AppCompatTextView submitButton;

    public ReportCallDialogBinding(ConstraintLayout root, EditText etProblemDetail, ConstraintLayout layoutFeedBack, RecyclerView rvImage,
            AppCompatTextView tvCancel, AppCompatTextView tvSubmit, AppCompatTextView tvTextLength) {
        this.root = root;
        this.etProblemDetail = etProblemDetail;
        this.layoutFeedBack = layoutFeedBack;
        this.rvImage = rvImage;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
        this.tvTextLength = tvTextLength;
        // These are aliases set from the constructor's arguments, not separate views. Because
        // every field is final, each alias equals its original for the whole life of the binding.
        this.reasonInput = etProblemDetail;
        this.contentEditText = etProblemDetail;
        this.submitButton = tvSubmit;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
