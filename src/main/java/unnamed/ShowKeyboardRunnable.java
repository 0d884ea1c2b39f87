/*
 * Shows the soft keyboard for the stored view when run; mode decides how the input method service
 * is fetched and which show flag is passed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final int mode;
    public final View view;

    public ShowKeyboardRunnable(int mode, View view)
    {
        super();
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        // A nonzero mode fetches the service through ContextCompat and passes SHOW_IMPLICIT (1);
        // zero uses the plain system-service lookup with no flags.
        if (this.mode != 0) {
            Context context = this.view.getContext();
            InputMethodManager imm = androidx.core.content.ContextCompat.getSystemService(context, InputMethodManager.class);
            imm.showSoftInput(this.view, 1);
            return;
        }
        Context context_1 = this.view.getContext();
        InputMethodManager imm_1 = (InputMethodManager)context_1.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm_1.showSoftInput(this.view, 0);
    }

}
