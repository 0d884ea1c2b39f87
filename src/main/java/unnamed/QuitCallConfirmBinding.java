/*
 * Holds the quit-call confirm dialog's root and its close, quit and stay views, all fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** QuitCallConfirmDialog's views (dialog_quit_call_confirm). */
public final class QuitCallConfirmBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvQuit;
    public final AppCompatTextView tvStay;

    public QuitCallConfirmBinding(ConstraintLayout root, AppCompatImageView ivClose, AppCompatTextView tvQuit, AppCompatTextView tvStay) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvQuit = tvQuit;
        this.tvStay = tvStay;
    }

    /**
     * Returns the root so code that holds this binding only as op6 can still reach the content
     * view.
     */
    @Override public View getRoot() {
        return root;
    }
}
