/*
 * Adapts one of three callback shapes to the platform back callback, choosing by kind: 0 calls
 * handleBack, 1 calls dismiss, and any other value runs the wrapped object as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object wrapped;

    public BackCallbackAdapter(int type, Object object) {
        this.kind = type;
        this.wrapped = object;
    }

    @Override
    public final void onBackInvoked() {
        switch (kind) {
            case 0:
                ((BackHandler) wrapped).handleBack();
                return;
            case 1:
                ((Dismisser) wrapped).dismiss();
                return;
            default:
                ((Runnable) wrapped).run();
                return;
        }
    }
}
