package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralsario.im.ui.conversation.BeesConvMenuDialog;
import com.ralsario.im.ui.message.BeesMsgMenuDialog;

// A row of a bottom menu (BeesMsgMenuDialog or BeesConvMenuDialog): code 0 runs the first action, 1 the second, 2 only closes.
// The menu closes in every case.
public final class MenuClickListener implements View.OnClickListener {
    public final BottomSheetDialogFragment dialog;
    public final int code;

    public MenuClickListener(BottomSheetDialogFragment dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        boolean msgMenu = dialog instanceof BeesMsgMenuDialog;
        MenuAction action = code == 0 ? (msgMenu ? ((BeesMsgMenuDialog) dialog).primaryAction : ((BeesConvMenuDialog) dialog).topCallback)
            : code == 1 ? (msgMenu ? ((BeesMsgMenuDialog) dialog).secondaryAction : ((BeesConvMenuDialog) dialog).deleteCallback) : null;
        if (action != null) action.invoke();
        dialog.dismiss();
    }
}
