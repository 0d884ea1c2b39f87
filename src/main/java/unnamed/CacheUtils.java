package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

// The size of the app's caches (internal and external cache folders), as text for a settings row ("1.2 MB").
public final class CacheUtils {
    public static String getCacheSize(Context context) {
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        return Formatter.formatShortFileSize(context, size);
    }

    static long size(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) total += size(child);
        return total;
    }
}
