package unnamed;

import android.view.View;

import com.bw.vv.splash.dialog.CheckPermissionDialog;

// Clicks of CheckPermissionDialog: 0 the rows panel (taken so a tap there does nothing), 1 "turn on".
public final class PermissionClickListener implements View.OnClickListener {
    public final CheckPermissionDialog dialog;
    public final int kind;

    public PermissionClickListener(CheckPermissionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            dialog.checkAndProceed();
        }
    }
}
