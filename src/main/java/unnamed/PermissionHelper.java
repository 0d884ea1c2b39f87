/*
 * Checks Android runtime permissions through ContextCompat, requests the missing ones through
 * ActivityCompat, and can open the app's settings page. hasMediaPermission chooses permission
 * names by API level and passes them to hasPermissions. The class also keeps a lazily created
 * shared instance, three preset instances, and a lookup from integer codes to ErrorCode values.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Runtime permission checks and requests. role decides toString output, and each preset instance
 * carries its own role.
 */
public final class PermissionHelper {
    /**
     * Set once by getInstance, which gives it role 0.
     */
    public static PermissionHelper instance;
    public static PermissionHelper secondaryInstance;
    public final int role;
    public static final PermissionHelper ROLE_ONE = new PermissionHelper(1);
    public static final PermissionHelper ROLE_TWO = new PermissionHelper(2);
    public static final PermissionHelper ROLE_THREE = new PermissionHelper(3);

    /**
     * Returns false at the first permission whose check result is not PERMISSION_GRANTED (0), and
     * true for an empty array; each check goes through the application context.
     */
    public static boolean hasPermissions(Context context, String[] strArr) {
        for (String str : strArr) {
            if (ContextCompat.checkSelfPermission(context.getApplicationContext(), str) != 0) {
                return false;
            }
        }
        return true;
    }

    // Opens this app's system settings page, where denied permissions are granted by hand.
    public static void handleDenied(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // The new-task flag is required when the activity is started from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // True when every permission is already granted; otherwise requests the missing ones and returns false.
    public static boolean checkAndRequest(Activity activity, String[] permissions, int requestCode) {
        // Only permissions not yet granted are collected, so the system dialog asks for just
        // those; the user's answer comes back later in onRequestPermissionsResult under
        // requestCode.
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * Scans the ErrorCode values in order and returns the first one whose code field equals i; a
     * code that no constant carries falls back to UNKNOWN_ERROR.
     */
    public static ErrorCode fromCode(int i) {
        for (ErrorCode error2 : ErrorCode.values()) {
            if (error2.code == i) {
                return error2;
            }
        }
        return ErrorCode.UNKNOWN_ERROR;
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance is set, and the
     * inner test stops two racing threads from each creating one.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper(0);
                }
            }
        }
        return instance;
    }

    /**
     * From API 33 on, i picks the permission: 1 images, 2 video, 3 audio, and any other value
     * needs both images and video. Below 33, every value of i maps to READ_EXTERNAL_STORAGE. For
     * example, i = 5 on API 34 returns true only when READ_MEDIA_IMAGES and READ_MEDIA_VIDEO are
     * both granted.
     */
    public static boolean hasMediaPermission(int i, Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (i == 1) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"});
            }
            if (i == 2) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"});
            }
            if (i == 3) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_AUDIO"});
            }
            return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"}) && hasPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"});
        }
        return hasPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
    }

    @Override
    public String toString() {
        // Only role 6 prints Empty; the roles created here (0 to 3) fall through to Object's
        // class-name-and-hash text.
        switch (this.role) {
            case 6:
                return "Empty";
            default:
                return super.toString();
        }
    }

    /**
     * Role values in use here: 0 from getInstance, 1 to 3 for the presets.
     */
    public PermissionHelper(int i) {
        this.role = i;
    }
}
