package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** Binding of dialog_quick_conversation: only its root is kept. */
public final class DialogQuickConversationBinding implements op6 {
    public final LinearLayout root;

    public DialogQuickConversationBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
