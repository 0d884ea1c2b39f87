/*
 * Adds the handwriting-gesture calls to DelegatingInputConnection by forwarding each one to the
 * wrapped target connection. These InputConnection methods exist only on newer platform levels. A
 * null target makes both calls inert, as the method bodies show.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputConnection extends DelegatingInputConnection {
    @Override // android.view.inputmethod.InputConnection
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        InputConnection inputConnection = this.target;
        // With no target, the IntConsumer is never invoked, so no result code is delivered for the
        // gesture.
        if (inputConnection != null) {
            inputConnection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        InputConnection inputConnection = this.target;
        // A missing target reports the preview as not handled by returning false.
        return inputConnection != null && inputConnection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
    }

    public HandwritingInputConnection(InputConnection inputConnection, InputSessionCallback inputSessionCallback) {
        super(inputConnection, inputSessionCallback);
    }
}
