/*
 * Calls cancel on the held DialogWindowHost when onViewPositioned receives 5; every other value
 * and every detach is ignored.
 */
package unnamed;

import android.view.View;

public final class CancelOnStateCallback extends ViewCallback {
    public final DialogWindowHost animator;

    public CancelOnStateCallback(DialogWindowHost dialogWindowHost) {
        this.animator = dialogWindowHost;
    }

    @Override
    public final void onViewDetached(View view) {
    }

    @Override
    public final void onViewPositioned(int i, View view) {
        if (i == 5) {
            this.animator.cancel();
        }
    }
}
