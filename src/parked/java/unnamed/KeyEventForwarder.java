/*
 * Implements KeyDispatcher by passing each key event to the wrapped KeyHandler and returning its
 * boolean result unchanged.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyDispatcher {
   public final KeyHandler handler;

   public KeyEventForwarder(KeyHandler handler) {
      this.handler = handler;
   }

   @Override
   public final boolean superDispatchKeyEvent(final KeyEvent event) {
      return this.handler.handleKeyEvent(event);
   }
}
