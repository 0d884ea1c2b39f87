package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a bottom confirm layout. The kind gives the order of the three text views: 0 is
 * cancel, confirm, content; 1 is content, cancel, confirm.
 */
public final class BottomConfirmBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvConfirm;
    public final AppCompatTextView tvContent;

    public BottomConfirmBinding(ConstraintLayout root, AppCompatTextView first, AppCompatTextView second, AppCompatTextView third, int kind) {
        this.root = root;
        if (kind == 1) {
            tvContent = first;
            tvCancel = second;
            tvConfirm = third;
        } else {
            tvCancel = first;
            tvConfirm = second;
            tvContent = third;
        }
    }

    @Override
    public View getRoot() {
        return root;
    }
}
