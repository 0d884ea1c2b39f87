/*
 * Handles clicks on the buttons of the on-call tips dialog, with label choosing the action. Each
 * branch reaches the hosting MainActivity through the dialog's listener, shows loading, switches
 * the on-call status through its MainViewModel and then dismisses the dialog. Labels 0 and 1 turn
 * the status on, and any other label turns it off.
 */
package unnamed;

import android.view.View;

import com.bw.anchor.MainActivity;
import com.bw.anchor.mine.dialog.OnCallTipsDialog;
import com.bw.anchor.viewmdoel.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CallTipsClickListener implements View.OnClickListener {
    public final int label;
    public final OnCallTipsDialog this$0;

    public CallTipsClickListener(OnCallTipsDialog onCallTipsDialog, int i) {
        this.label = i;
        this.this$0 = onCallTipsDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.label;
        OnCallTipsDialog onCallTipsDialog = this.this$0;
        switch (i) {
            case 0: {
                RtspListener listener = onCallTipsDialog.listener;
                // With no listener attached, a click only dismisses the dialog: no loading
                // indicator is shown and the status does not change.
                if (listener != null) {
                    // listener.target must be a MainActivity, or the cast fails before anything
                    // else runs.
                    MainActivity activity = (MainActivity) listener.target;
                    BaseActivity.showLoading(activity);
                    MainViewModel model = activity.mainViewModel;
                    // If mainViewModel is unset, UninitializedPropertyAccessException is thrown
                    // after loading has been shown and before dismissal, so the dialog stays open.
                    // The throw null after it is never reached.
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                    model.changeOnCallStatus(true);
                }
                onCallTipsDialog.dismissAllowingStateLoss();
                return;
            }
            // Takes the same path as label 0, so both labels enable the on-call status.
            case 1: {
                RtspListener listener = onCallTipsDialog.listener;
                if (listener != null) {
                    MainActivity activity = (MainActivity) listener.target;
                    BaseActivity.showLoading(activity);
                    MainViewModel model = activity.mainViewModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                    model.changeOnCallStatus(true);
                }
                onCallTipsDialog.dismissAllowingStateLoss();
                return;
            }
            // Every label other than 0 and 1 lands here and disables the status.
            default: {
                RtspListener listener = onCallTipsDialog.listener;
                if (listener != null) {
                    MainActivity activity = (MainActivity) listener.target;
                    BaseActivity.showLoading(activity);
                    MainViewModel model = activity.mainViewModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                    model.changeOnCallStatus(false);
                }
                onCallTipsDialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
