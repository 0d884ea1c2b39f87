/*
 * Extends Lifecycle with key-down and key-up handlers that each return a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener extends Lifecycle {
    boolean handleKeyDown(KeyEvent event);

    boolean handleKeyUp(KeyEvent event);
}
