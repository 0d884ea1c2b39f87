/*
 * Forwards key-down and key-up events to optional callbacks. Each event is wrapped in a new
 * KeyEventWrapper, and the handler reports whether the callback consumed it.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventDispatcherView extends LayoutModifierNode implements KeyEventListener {
    public ObjectFunction keyUpCallback;
    public ObjectFunction keyDownCallback;

    @Override
    public boolean handleKeyDown(KeyEvent keyEvent) {
        ObjectFunction callback = this.keyDownCallback;
        // With no callback, the event is reported as unhandled. The callback must return a
        // Boolean: any other type fails the cast, and a null fails the unboxing.
        return callback == null ? false : ((Boolean)callback.apply(new KeyEventWrapper(keyEvent))).booleanValue();
    }

    @Override
    public boolean handleKeyUp(KeyEvent keyEvent) {
        ObjectFunction callback = this.keyUpCallback;
        return callback == null ? false : ((Boolean)callback.apply(new KeyEventWrapper(keyEvent))).booleanValue();
    }
}
