/*
 * An InputConnectionWrapper that forwards code-point deletion and handler lookup to the wrapped
 * connection while one is set, and closes a wrapped connection by calling closeConnection on it.
 */
package unnamed;

import android.os.Handler;
import android.view.inputmethod.InputConnection;

public class WrappingInputConnection extends InputConnectionWrapper {
    @Override
    public final void closeWrapped(InputConnection wrapped) {
        wrapped.closeConnection();
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        InputConnection wrappedConn = this.connection;
        // With no wrapped connection, deletion reports false and getHandler returns null instead
        // of failing.
        return wrappedConn != null ? wrappedConn.deleteSurroundingTextInCodePoints(beforeLength, afterLength) : false;
    }

    public WrappingInputConnection(InputConnection originalConnection, EditorInfoHolder editorInfo) {
        super(originalConnection, editorInfo);
    }

    @Override
    public final Handler getHandler() {
        InputConnection wrappedConn = this.connection;
        if (wrappedConn != null) {
            return wrappedConn.getHandler();
        }
        return null;
    }
}
