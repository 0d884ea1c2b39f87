package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

// Key listener of the blocking start-up dialogs (0 permission gate, 1 version update): the back key is consumed.
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;

    public DialogKeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
