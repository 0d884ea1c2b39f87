/*
 * Click handler for AccountInfoDialog's icons, chosen by kind. Kind 0 toggles the dialog's
 * password editing; any other kind copies the session id to the clipboard under the label "id" and
 * shows a success toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.bw.anchor.mine.dialog.AccountInfoDialog;
import com.cLive.video.R;

/** AccountInfoDialog's icons: 0 edit/confirm the password, 1 copy the anchor id. */
public final class AccountClickListener implements View.OnClickListener {
    private final AccountInfoDialog dialog;
    private final int kind;

    public AccountClickListener(AccountInfoDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            dialog.togglePasswordEdit();
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) dialog.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied value comes from SessionIdProvider's session id, not from text shown in the
        // dialog's views.
        clipboard.setPrimaryClip(ClipData.newPlainText("id", SessionIdProvider.getSessionId()));
        ToastUtil.show(R.string.mine_copy_success);
    }
}
