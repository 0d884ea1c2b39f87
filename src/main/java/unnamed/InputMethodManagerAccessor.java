/*
 * Abstract contract for reading an InputMethodManager's state: a raw field value, the served view
 * and an active flag.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodManagerAccessor {
    public abstract Object getFieldValue(InputMethodManager inputMethodManager);
    public abstract View getServedView(InputMethodManager inputMethodManager);
    public abstract boolean isActive(InputMethodManager inputMethodManager);
}
