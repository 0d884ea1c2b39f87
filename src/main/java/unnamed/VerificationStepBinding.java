/*
 * Holds the step view's views as given; unlike VerificationBinding it looks nothing up itself, so
 * the caller finds the views and passes them in.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of VerificationStepView (view_verification_step): three step labels and their two connectors. */
public final class VerificationStepBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvStep1;
    public final AppCompatTextView tvStep2;
    public final AppCompatTextView tvStep3;
    /**
     * Named by the steps they join: viewStep12 between steps 1 and 2, viewStep23 between steps 2
     * and 3.
     */
    public final View viewStep12;
    public final View viewStep23;

    public VerificationStepBinding(ConstraintLayout root, AppCompatTextView tvStep1, AppCompatTextView tvStep2,
                                   AppCompatTextView tvStep3, View viewStep12, View viewStep23) {
        this.root = root;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.viewStep12 = viewStep12;
        this.viewStep23 = viewStep23;
    }
}
