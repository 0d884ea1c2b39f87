/*
 * Holds the views of a layout whose root is a LinearLayout with one message text view, and reports
 * that LinearLayout as its root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class RootViewBinding implements op6 {
    public final LinearLayout rootLayout;
    public final AppCompatTextView tvMsg;
    public RootViewBinding(LinearLayout rootLayout, AppCompatTextView tvMsg) {
        this.rootLayout = rootLayout;
        this.tvMsg = tvMsg;
    }
    @Override
    public final View getRoot() {
        LinearLayout root = this.rootLayout;

        return root;
    }
}
