/*
 * Pairs a layout's root ConstraintLayout with its title text view and returns the root from
 * getRoot, as op6 requires.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatTextView titleView;

    public LayoutBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        this.root = constraintLayout;
        this.titleView = appCompatTextView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
