/*
 * Handles clicks in the go-back tips dialog, with the behaviour chosen by the tag fixed at
 * construction. Tag 0 asks the dialog's listener target, a MainActivity, to open a room through
 * its view model and then dismisses the dialog; every other tag only dismisses it.
 */
package unnamed;

import android.view.View;

import com.bw.anchor.MainActivity;
import com.bw.anchor.room.dialog.RoomGoBackTipsDialog;
import com.bw.anchor.viewmdoel.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GoBackTipsClickListener implements View.OnClickListener {
    public final RoomGoBackTipsDialog dialog;
    public final int tag;

    public GoBackTipsClickListener(RoomGoBackTipsDialog dialog, int i) {
        this.tag = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.tag;
        RoomGoBackTipsDialog roomGoBackTipsDialog = this.dialog;
        switch (i) {
            case 0:
                // Only tag 0 acts here; without a listener no room is opened, but the dialog still
                // closes below.
                MultiCallbackAdapter eventCallback = roomGoBackTipsDialog.listener;
                if (eventCallback != null) {
                    MainActivity mainActivity = (MainActivity) eventCallback.target;
                    int i2 = MainActivity.DEFAULT_INDEX;
                    BaseActivity.attachDialog(mainActivity);
                    MainViewModel mainViewModel = mainActivity.mainViewModel;
                    if (mainViewModel == null) {
                        // This is Kotlin's lateinit guard: the call throws, so the throw null
                        // after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                    mainViewModel.openRoom(new MultiTypeHandler(6, mainActivity));
                }
                // dismissAllowingStateLoss closes the dialog even if the host's state has already
                // been saved.
                roomGoBackTipsDialog.dismissAllowingStateLoss();
                break;
            default:
                roomGoBackTipsDialog.dismissAllowingStateLoss();
                break;
        }
    }
}
