/*
 * Insets controller for API 30 and above that reads light-status-bar mode from the platform insets
 * controller.
 */
package unnamed;

import android.view.Window;

public final class WindowInsetsControllerApi30 extends BaseInsetsController {

    public WindowInsetsControllerApi30(Window window, DelegatingCallback2 delegatingCallback2) {
        super(window, delegatingCallback2);
    }

    @Override
    public final boolean isLightStatusBars() {
        // 8 is the platform's light-status-bars appearance bit.
        return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
    }
}
