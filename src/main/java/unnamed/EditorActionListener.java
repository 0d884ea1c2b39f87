package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.bw.anchor.mine.dialog.AccountInfoDialog;

/** The password field's keyboard "done" (kind 0) confirms the new password like the edit icon. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    private final AccountInfoDialog dialog;

    public EditorActionListener(int kind, AccountInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        dialog.togglePasswordEdit();
        return true;
    }
}
