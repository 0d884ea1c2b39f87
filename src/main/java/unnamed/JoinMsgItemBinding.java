package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;

/** The views of one list row of the merged MultiTypeItemAdapter/MultiItemAdapter, as their view-type cases look them up. */
public final class JoinMsgItemBinding implements op6 {
    public final LinearLayout root;
    public final AppCompatTextView tvMsg;

    public JoinMsgItemBinding(LinearLayout root, AppCompatTextView tvMsg) {
        this.root = root;
        this.tvMsg = tvMsg;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
