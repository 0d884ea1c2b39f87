/*
 * Wraps a KeyListener and forwards each call to it, except that a key-down for delete or forward
 * delete is first passed to HistoryRequest.handleDelete and, if handled there, never reaches the
 * delegate.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {
    /**
     * Receives every call not consumed by the delete handling.
     */
    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener keyListener) { delegate = keyListener; }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        delegate.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return delegate.getInputType();
    }

    // Delete and forward delete are offered to HistoryRequest first; everything else goes to the delegate.
    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
            {
                if (HistoryRequest.handleDelete(editable, event, false)) {
                    // After handling the key itself, clears meta key states that were pressed but
                    // not locked, as the framework's own listeners do after a key press.
                    MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
                    return true;
                }
                // Not handled: fall through to the delegate like any other key.
                break;
            }
            case KeyEvent.KEYCODE_FORWARD_DEL:
            {
                // Passes true here and false for plain delete, the only difference between the two
                // cases.
                if (HistoryRequest.handleDelete(editable, event, true)) {
                    MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
                    return true;
                }
                break;
            }
        }
        if (delegate.onKeyDown(view, editable, keyCode, event)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent event) {
        return delegate.onKeyOther(view, editable, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, editable, keyCode, event);
    }
}
