/*
 * Handles a click on one of the buttons of BeesImageConfirmActivity. Action 0 finishes the
 * activity with result code 0, which is Activity.RESULT_CANCELED, and any other action finishes it
 * with -1, which is RESULT_OK.
 */
package unnamed;

import android.view.View;

import com.ralsario.im.ui.conversation.BeesImageConfirmActivity;

public final class ImageConfirmClickListener implements View.OnClickListener {
    public final int action;
    public ImageConfirmClickListener(
                                      BeesImageConfirmActivity activity,
                                      int action
    ) {
        this.action = action;
        this.activity = activity;
    }
    public final BeesImageConfirmActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action){
            case 0:
                int i = BeesImageConfirmActivity.defaultResult;
                BeesImageConfirmActivity activity = this.activity;
                // The result is set before finish so that the calling screen receives it.
                activity.setResult(0);
                activity.finish();
                break;
            default:
                i = BeesImageConfirmActivity.defaultResult;
                activity = this.activity;
                activity.setResult(-1);
                activity.finish();
                break;
        }
    }
}
