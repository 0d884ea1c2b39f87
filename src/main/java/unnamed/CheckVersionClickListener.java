package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.bw.anchor.mine.version.CheckVersionDialog;
import com.bw.anchor.splash.SplashActivity;

/**
 * The version dialog's buttons: 0 copies the download link, 1 (update) and 2 (the progress bar, tapped again)
 * start the download, 3 opens the link in a browser, 4 (skip) closes the dialog; on the splash (gotoMain) the start-up goes on.
 */
public final class CheckVersionClickListener implements View.OnClickListener {
    public final CheckVersionDialog dialog;
    public final int index;

    public CheckVersionClickListener(CheckVersionDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        String link = dialog.appVersion == null ? null : dialog.appVersion.getDownloadLink();
        switch (index) {
            case 0: {
                ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("downloadLink", link == null ? "" : link));
                ToastUtil.show(0, "Copied");
                return;
            }
            case 1:
            case 2:
                dialog.startDownload();
                return;
            case 3:
                dialog.openDownloadLink();
                return;
            default:
                dialog.dismissAllowingStateLoss();
                if (dialog.gotoMain && dialog.getActivity() instanceof SplashActivity) {
                    ((SplashActivity) dialog.getActivity()).continueStartup();
                }
        }
    }
}
