/*
 * Groups the update download listener with overlay-permission helpers. The listener drives the
 * progress bar of the static versionDialog, which must be assigned for events to show; while it is
 * null every event is ignored. requestOverlayPermission opens the system overlay settings page for
 * this package, and hasOverlayPermission asks app ops whether that permission is allowed.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.bw.anchor.mine.version.CheckVersionDialog;
import com.chiclaim.android.downloader.DownloadListener;

import java.io.File;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class WorkManagerUtils {
    public static final DownloadListener lock = new DownloadListener() {
        // The version dialog's download: the bar shows the progress; a finished or failed download opens the link.
        @Override
        public void onDownloadStart() {
            if (versionDialog != null) versionDialog.getBinding().progressDownload.setVisibility(View.VISIBLE);
        }

        @Override
        public void onProgressUpdate(int percent) {
            // Negative percentages are shown as 0.
            if (versionDialog != null) versionDialog.getBinding().progressDownload.setProgress(Math.max(percent, 0));
        }

        @Override
        public void onDownloadComplete(File file) {
            if (versionDialog != null) versionDialog.getBinding().progressDownload.setProgress(100);
        }

        @Override
        public void onDownloadFailed(Throwable e) {
            if (versionDialog != null) versionDialog.openDownloadLink();
        }
    };
    public static CheckVersionDialog versionDialog;

    /**
     * The action is read by reflection. Any failure, whether a missing field or no activity to
     * start, falls back to PermissionHelper.handleDenied.
     */
    public static final void requestOverlayPermission(Context context) {
        try {
            Field field = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
            Intent intent = new Intent(field.get(null).toString());
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the settings screen start from a
            // context that is not an activity.
            intent.setFlags(268435456);
            // The package: uri points the settings screen at this app's own entry.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        } catch (Exception e) {
            PermissionHelper.handleDenied(context);
            Log.getStackTraceString(e);
        }
    }

    public static boolean hasOverlayPermission(Context context) {
        context.getClass();
        // When requiresAppOpsCheck returns false, the permission is reported as granted without
        // any check.
        if (DeviceChecks.requiresAppOpsCheck()) {
            Object systemService = context.getSystemService("appops");
            systemService.getClass();
            AppOpsManager appOpsManager = (AppOpsManager) systemService;
            try {
                // App op 10021, queried through the hidden checkOpNoThrow method
                Method method = appOpsManager.getClass().getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Object result = method.invoke(appOpsManager, 10021, android.os.Process.myUid(), context.getPackageName());
                result.getClass();
                // 0 is AppOpsManager.MODE_ALLOWED; any other mode, or a reflection failure,
                // returns false.
                if (((Integer) result).intValue() == 0) {
                    return true;
                }
            } catch (Exception ignored) {
            }
            return false;
        }
        return true;
    }
}
