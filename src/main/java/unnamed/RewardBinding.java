/*
 * Holds the task-reward dialog's views: a confirm button, content text and title. tvTitle is a
 * plain TextView while the others are AppCompatTextView, so code using it must not cast it to
 * AppCompatTextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of dialog_task_reward. */
public final class RewardBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatTextView btnConfirm;
    public final AppCompatTextView tvContent;
    public final TextView tvTitle;

    public RewardBinding(ConstraintLayout root, AppCompatTextView btnConfirm, AppCompatTextView tvContent, TextView tvTitle) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
