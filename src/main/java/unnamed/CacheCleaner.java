/*
 * Recursion goes depth first, so each folder is emptied before its own delete call.
 */
package unnamed;

import android.content.Context;

import java.io.File;

// Empties the app's cache folders (the folders themselves stay).
public final class CacheCleaner {
    public static void clear(Context context) {
        empty(context.getCacheDir());
        empty(context.getExternalCacheDir());
    }

    private static void empty(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        // Stops on a missing external cache (null) or on a plain file, whose listFiles returns
        // null.
        if (children == null) return;
        for (File child : children) {
            empty(child);
            child.delete();
        }
    }
}
