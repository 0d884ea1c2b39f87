package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Kind 0: the missing-permissions dialog of a chat screen; "confirm" opens the app's settings page, either button closes it. */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public PermissionDialogListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
        }
        dialog.dismiss();
    }
}
