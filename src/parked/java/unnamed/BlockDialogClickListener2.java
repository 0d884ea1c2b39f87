/*
 * Handles the buttons of a report-or-block choice dialog, with the action number picked at
 * construction. Action 0 opens a report dialog and action 1 a block confirmation, both for the
 * user held in the dialog's callbackHolder; any other action just closes it. Every path ends by
 * dismissing the choice dialog, so a missing holder means only the dismissal happens.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.bw.anchor.im.blacklist.dialog.BlockDialog;
import com.bw.anchor.im.blacklist.dialog.ReportBlockDialog;
import com.bw.anchor.im.blacklist.dialog.ReportDialog;
import com.bw.anchor.im.blacklist.model.BlackUserBean;

public final class BlockDialogClickListener2 implements View.OnClickListener {
    public final int action;
    public final ReportBlockDialog dialog;

    public BlockDialogClickListener2(ReportBlockDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ReportBlockDialog reportBlockDialog = this.dialog;
        switch (i) {
            case 0: {
                CallbackHolder holder = reportBlockDialog.callbackHolder;
                if (holder != null) {
                    BlackUserBean user = (BlackUserBean) holder.payload;
                    Bundle bundle = new Bundle();
                    ReportDialog reportDialog = new ReportDialog();
                    reportDialog.setArguments(bundle);
                    reportDialog.callback = new ReportCallback(8, user);
                    DialogLauncher.show(reportDialog, null, null, 6);
                }
                // Dismissal allows state loss, so the close still goes through after the host's
                // state has been saved.
                reportBlockDialog.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                CallbackHolder holder = reportBlockDialog.callbackHolder;
                if (holder != null) {
                    BlackUserBean user = (BlackUserBean) holder.payload;
                    // The prompt names the user by nickname. If the user is null, null is passed
                    // to TextUtil.concat in place of the nickname.
                    String content = TextUtil.concat("Do you want to block ", user != null ? user.getNickname() : null,
                            "? You can remove her from the blocklist in setting.");
                    Bundle bundle = new Bundle();
                    BlockDialog blockDialog = new BlockDialog();
                    // The text is put into the bundle before setArguments, so the dialog finds it
                    // in its arguments under the key "content".
                    bundle.putString("content", content);
                    blockDialog.setArguments(bundle);
                    blockDialog.callback = new BlockCallback(9, user);
                    DialogLauncher.show(blockDialog, null, null, 6);
                }
                reportBlockDialog.dismissAllowingStateLoss();
                return;
            }
            default:
                reportBlockDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
