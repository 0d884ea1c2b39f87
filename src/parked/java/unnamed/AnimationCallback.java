/*
 * Animation listener whose mode picks the target: mode 0 defers work on a PickerDialogController
 * to its root view when the animation ends, and any other mode keeps a RouteAdapter host's
 * animating flag true while the animation runs.
 */
package unnamed;

import android.view.animation.Animation;

public final class AnimationCallback implements Animation.AnimationListener {
    public final int mode;
    public final Object target;

    public AnimationCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0:
                PickerDialogController pickerDialogController = (PickerDialogController) this.target;
                // Posting runs s5 on a later pass of the view's message queue, after this end
                // callback returns.
                pickerDialogController.config.rootView.post(new s5(5, pickerDialogController));
                break;
            // animating is cleared before onAnimationDone, so that call already sees no running
            // animation.
            default:
                ((RouteAdapter) this.target).host.animating = false;
                ((RouteAdapter) this.target).host.onAnimationDone();
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        switch (this.mode) {
            case 0:
                break;
            default:
                ((RouteAdapter) this.target).host.animating = true;
                break;
        }
    }
}
