package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.bw.anchor.room.RoomDetailActivity;
import com.cLive.video.R;

import java.io.File;
import java.util.List;
import java.util.Objects;

// kind 0 opens a room user's info, kind 1 starts the upgrade download.
public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity owner;
    public final Object payload;
    public final int position;

    /**
     * kind 0: payload is the user list and position is the index into it.
     */
    public DownloadClickListener(RoomDetailActivity owner, List payload, int position) {
        this.kind = 0;
        this.owner = owner;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.payload;
        int i2 = this.position;
        Activity owner = this.owner;
        switch (i) {
            case 0: {
                RoomDetailActivity activity = (RoomDetailActivity) owner;
                List model = (List) obj;
                String[] permissions = RoomDetailActivity.permissions;
                // The list is read at click time, so position must still be a valid index then.
                activity.showUserInfoDialog((RoomUserInfoBean) model.get(i2));
                return;
            }
            /* [merged: kind 1, chiclaim downloader's UpgradeDialogActivity (its library's own upgrade dialog, not served and not in the first commit), not in the build]
            default: {
                UpgradeDialogActivity activity2 = (UpgradeDialogActivity) owner;
                CharSequence charSequence = (CharSequence) obj;
                int i3 = UpgradeDialogActivity.g;
                DialogInfo dialogInfo = activity2.e;
                if (dialogInfo == null) {
                    Checks.throwUninitialized("dialogInfo");
                    throw null;
                }
                String str = dialogInfo.url;
                // Without a url the click does nothing.
                if (str == null) {
                    return;
                }
                // The request is built only while b is null. Later clicks reuse it and only
                // register and start again.
                if (activity2.b == null) {
                    DownloadRequest registerListener = new DownloadRequest(Objects.requireNonNull(activity2.getApplicationContext()), str, i2).setNotificationSmallIcon(dialogInfo.notificationSmallIcon);
                    DialogInfo dialogInfo2 = activity2.e;
                    if (dialogInfo2 == null) {
                        Checks.throwUninitialized("dialogInfo");
                        throw null;
                    }
                    DownloadRequest notificationContent = ((registerListener.setIgnoreLocal(dialogInfo2.ignoreLocal).setNotificationTitle(charSequence)).setNotificationContent(activity2.getString(R.string.downloader_notifier_description)));
                    DialogInfo dialogInfo3 = activity2.e;
                    if (dialogInfo3 == null) {
                        Checks.throwUninitialized("dialogInfo");
                        throw null;
                    }
                    // The file is installed after download when either forceUpdate or
                    // installAfterDownload is set.
                    activity2.b = notificationContent.setNeedInstall(dialogInfo3.forceUpdate || dialogInfo3.installAfterDownload);
                    DialogInfo dialogInfo4 = activity2.e;
                    if (dialogInfo4 == null) {
                        Checks.throwUninitialized("dialogInfo");
                        throw null;
                    }
                    String str2 = dialogInfo4.destinationPath;
                    // The destination is set only when a path is given. Otherwise the request
                    // keeps its own default.
                    if (str2 != null) {
                        DownloadRequest setDestinationUri = activity2.b;
                        if (setDestinationUri != null) {
                            setDestinationUri.setDestinationUri(Uri.fromFile(new File(str2)));
                        }
                    }
                }
                DownloadRequest registerListener2 = activity2.b;
                if (registerListener2 != null) {
                    // The activity is registered as listener again on every click.
                    registerListener2.registerListener(activity2);
                }
                DownloadRequest registerListener3 = activity2.b;
                boolean started = registerListener3 == null ? false : registerListener3.startDownload();
                DialogInfo dialogInfo5 = activity2.e;
                if (dialogInfo5 == null) {
                    Checks.throwUninitialized("dialogInfo");
                    throw null;
                }
                // A forced update leaves the dialog open and unchanged.
                if (!dialogInfo5.forceUpdate) {
                    // The dialog stays with the background text only if the download started and
                    // dismissOnDownload is off. Otherwise, including when startDownload returned
                    // false, a toast is shown and the activity finishes.
                    if (started && !dialogInfo5.dismissOnDownload) {
                        TextView textView = activity2.d;
                        if (textView != null) {
                            textView.setText(R.string.downloader_notifier_background_download);
                            return;
                        }
                        return;
                    }
                    Toast.makeText(activity2.getApplicationContext(), R.string.downloader_notifier_background_downloading, Toast.LENGTH_SHORT).show();
                    activity2.finish();
                    return;
                }
                return;
            }
            */
        }
    }

    /**
     * kind 1: payload is the notification title, and position is passed to DownloadRequest.
     */
    /* [merged: kind 1, chiclaim downloader's UpgradeDialogActivity (its library's own upgrade dialog, not served and not in the first commit), not in the build]
    public DownloadClickListener(UpgradeDialogActivity owner, int position, CharSequence payload) {
        this.kind = 1;
        this.owner = owner;
        this.position = position;
        this.payload = payload;
    }
    */
}
