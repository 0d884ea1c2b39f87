/*
 * Dialog button listener that carries the values of a pending device login. When any button is
 * pressed, it passes the access token, the EventBuilder, the device code and both dates unchanged
 * to DeviceAuthDialog.g; the button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.facebook.login.DeviceAuthDialog;

import java.util.Date;

public final class DeviceAuthConfirmListener implements DialogInterface.OnClickListener {
    public final DeviceAuthDialog dialog;
    public final String accessToken;
    public final EventBuilder permissions;
    public final String deviceCode;
    public final Date expireTime;
    public final Date refreshTime;

    public DeviceAuthConfirmListener(
            DeviceAuthDialog deviceAuthDialog,
            String accessToken,
            EventBuilder eventBuilder,
            String deviceCode,
            Date expireTime,
            Date refreshTime) {
        this.dialog = deviceAuthDialog;
        this.accessToken = accessToken;
        this.permissions = eventBuilder;
        this.deviceCode = deviceCode;
        this.expireTime = expireTime;
        this.refreshTime = refreshTime;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Nothing is recomputed at click time; the values captured at construction are used as
        // they are.
        this.dialog.g(this.accessToken, this.permissions, this.deviceCode, this.expireTime, this.refreshTime);
    }
}
