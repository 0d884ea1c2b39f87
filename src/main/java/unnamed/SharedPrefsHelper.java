/*
 * Reads and writes the private preferences file app_prefs of the application that
 * ActivityTracker.getApp() returns. Reads go through getAll(), so a value can be read back
 * whatever type stored it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsHelper {
    public static SharedPreferences prefs() {
        return ActivityTracker.getApp().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Default comes first and key second; a missing key gives the default, anything else its
     * String.valueOf.
     */
    public static String get(String def, String key) {
        Object value = prefs().getAll().get(key);
        return value == null ? def : String.valueOf(value);
    }

    public static String get(String key) { return get("", key); }

    /** Values are stored plain, so the stored value is returned as it is. */
    public static String decrypt(String key) { return get("", key); }

    public static int getInt(String key, int def) {
        Object value = prefs().getAll().get(key);
        // A stored string such as "12" is parsed; a non-numeric one throws NumberFormatException.
        return value instanceof Integer ? (Integer) value : value == null ? def : Integer.parseInt(String.valueOf(value));
    }

    public static boolean getBoolean(String key) {
        Object value = prefs().getAll().get(key);
        // A missing key becomes "null" and so false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    /**
     * Value comes first; types without a typed setter, such as Double, are stored as strings.
     */
    public static void put(Object value, String key) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }
}
