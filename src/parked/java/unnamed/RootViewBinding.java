package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class RootViewBinding implements ViewBinding{
    public final LinearLayout rootLayout;
    public final AppCompatTextView titleView;
    public RootViewBinding(LinearLayout rootLayout, AppCompatTextView titleView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
    /**
     * Returns the rootLayout passed to the constructor as the binding's root view.
     */
    @Override
    public final View getRoot() {
        LinearLayout root = this.rootLayout;

        return root;
    }
}
