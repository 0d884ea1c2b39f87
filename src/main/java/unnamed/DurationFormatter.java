package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DurationFormatter {

    /** A call's start time as the server sends it ("yyyy-MM-dd HH:mm:ss"), shown without seconds. */
    public static String format(String startTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(startTime));
        } catch (ParseException e) {
            return startTime;
        }
    }

    /** The app's versionCode as text ("0" when the package is unknown). */
    public static String getAppVersion() {
        android.app.Application app = ActivityTracker.getApp();
        try {
            return String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /** The app's versionName: the cached version bean's key suffix (read as getVersion, written as appTimes). */
    public static String getVersion() {
        android.app.Application app = ActivityTracker.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The app's versionName, as the call screens show it. */
    public static String versionName() {
        return getVersion();
    }

    /** Today's date on this device, yyyy-MM-dd. */
    public static String currentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date());
    }

    public static String appTimes() {
        return getVersion();
    }

    /** "WIFI", "MOBILE", or "NONE" without an active connection. */
    public static String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) ActivityTracker.getApp().getSystemService("connectivity");
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "NONE" : info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** A call's length in seconds as H:MM:SS, or MM:SS under an hour (125 gives "02:05"). */
    public static String format(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
